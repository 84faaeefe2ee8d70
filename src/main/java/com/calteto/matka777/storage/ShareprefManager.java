package com.calteto.matka777.storage;

import android.content.Context;

/**
 * Keeps the app's stored values in the SharedPreferences file "Login", which some screens also
 * read directly.
 */
public class ShareprefManager {

    private static final String FILE = "Login";

    public static String getExamData(String key, Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setExamData(String key, String value, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
