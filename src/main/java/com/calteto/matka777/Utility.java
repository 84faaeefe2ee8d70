package com.calteto.matka777;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calteto.matka777.storage.ShareprefManager;

import java.io.InputStream;
import java.net.URL;

public class Utility {

    public static void saveLogoPath(Context context, String path) {
        ShareprefManager.setExamData("logo_path", path, context);
    }

    /**
     * Loads the picture at url into the view off the main thread. An empty or unreachable url, or
     * data that is no picture, leaves the view as it is.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
