/*
 * Lets a WebView page call back into native code: once this object is registered on a WebView,
 * page script can call closeWebView, which opens AddPoint with CLEAR_TOP.
 */
package com.calteto.matka777;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JavaScriptInterface {
    private WebView webView;

    Context context;

    public JavaScriptInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @JavascriptInterface
    public void closeWebView() {
        // Script calls arrive on a WebView background thread, so the activity launch is posted to
        // the view's UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, AddPoint.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }
}
