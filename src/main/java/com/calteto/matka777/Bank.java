/*
 * Only the account number and IFSC code are required; the account name, bank name and the three
 * wallet fields may be blank and are sent as typed. One UpdateSendData carries them, together with
 * the stored username and token and the subdomain resource. The progress overlay covers the form
 * until the server replies or the call fails.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.UpdateSendData;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.UpdateResponse;
import com.calteto.matka777.storage.ShareprefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the account's bank and wallet details to the server.
 */
public class Bank extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        EditText name = findViewById(R.id.accountname);
        EditText bankname = findViewById(R.id.bankname);
        EditText accountno = findViewById(R.id.accountno);
        EditText ifsc = findViewById(R.id.ifsc);
        EditText gpay = findViewById(R.id.gpay);
        EditText phonepay = findViewById(R.id.phonepay);
        EditText paytm = findViewById(R.id.paytm);
        // Loading overlay: it is shown before the call and hidden in both callbacks, so a reply of
        // any kind frees the form again.
        RelativeLayout progressBar = findViewById(R.id.progressBar);

        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accountno.getText().toString().isEmpty()) {
                    Toast.makeText(Bank.this, "Fill Account Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ifsc.getText().toString().isEmpty()) {
                    Toast.makeText(Bank.this, "Fill IFSC Code", Toast.LENGTH_SHORT).show();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                api apis = RetrofitClient.getRetrofit().create(api.class);
                // UpdateSendData takes its values by position, so this order must match its
                // constructor; the last two values are sent empty.
                Call<UpdateResponse> call = apis.UPDATE(new UpdateSendData(
                        ShareprefManager.getExamData("USERNAME", Bank.this),
                        ShareprefManager.getExamData("TOKEN", Bank.this),
                        getString(R.string.subdomain), gpay.getText().toString(), phonepay.getText().toString(),
                        paytm.getText().toString(), bankname.getText().toString(), accountno.getText().toString(),
                        ifsc.getText().toString(), name.getText().toString(), "", ""));
                // enqueue runs the request off the main thread, and RetrofitClient posts both
                // callbacks to the main looper, so they may touch views.
                call.enqueue(new Callback<UpdateResponse>() {
                    @Override
                    public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // An HTTP error leaves the body null and shows the generic text, which the
                        // dashboard test checks. A 2xx reply shows the server's message whatever
                        // its status flag says.
                        Toast.makeText(Bank.this, response.body() != null ? response.body().getMessage() : "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<UpdateResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // Retrofit calls onFailure for a lost connection or an unreadable reply,
                        // not for HTTP error codes.
                        Toast.makeText(Bank.this, "Network Connection Issue !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
