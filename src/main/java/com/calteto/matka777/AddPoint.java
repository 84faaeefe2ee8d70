/*
 * Checks that an amount was typed, then has Retrofit build the add-fund call without sending it
 * and hands that call's URL to the WebView, which fetches the page itself. The token and username
 * are the values Login stored, and the subdomain comes from a string resource.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.storage.ShareprefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Opens the server's payment page for the amount in a WebView. The page calls closeWebView on the
 * JavaScriptInterface, which brings this screen back.
 */
public class AddPoint extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_point);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView addfundtxt = findViewById(R.id.addfundtxt);
        // The label comes from the caller's extra; Wallet starts this screen without it, so the
        // text is then null and the view shows nothing.
        addfundtxt.setText(getIntent().getStringExtra("addfundtxt"));
        EditText amount = findViewById(R.id.amount);
        WebView webView = findViewById(R.id.webview);

        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amount.getText().toString().isEmpty()) {
                    Toast.makeText(AddPoint.this, "Fill Amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The order and transaction ids are the time of the tap, as Frag1 makes its ids.
                String transcId = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
                api apis = RetrofitClient.getRetrofit().create(api.class);
                // The call is never enqueued or executed; request().url() only reads the address
                // Retrofit would request.
                String url = apis.ADDFUND(ShareprefManager.getExamData("TOKEN", AddPoint.this),
                        ShareprefManager.getExamData("USERNAME", AddPoint.this), getString(R.string.subdomain),
                        amount.getText().toString(), transcId, transcId).request().url().toString();
                webView.getSettings().setJavaScriptEnabled(true);
                // The page reaches the interface as the JavaScript object named Android, which
                // must be added before loadUrl.
                webView.addJavascriptInterface(new JavaScriptInterface(webView, AddPoint.this), "Android");
                // A plain WebViewClient keeps followed links inside this WebView.
                webView.setWebViewClient(new WebViewClient());
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
            }
        });
    }
}
