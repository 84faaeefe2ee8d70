/*
 * Loads the signed-in user's payment history from the server when the screen opens and lists it in
 * a vertical RecyclerView through WalletHistoryAdapter. The spinner stays visible until the
 * callback runs, whatever the outcome.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.WalletHistoryAdapter;
import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.MembershipSendData;
import com.calteto.matka777.model.PaymentResponse;
import com.calteto.matka777.storage.ShareprefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class WithdrawStatement extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_statement);

        ImageView back = findViewById(R.id.back);


        api apis = RetrofitClient.getRetrofit().create(api.class);
        String token= ShareprefManager.getExamData("TOKEN",WithdrawStatement.this);
        String username= ShareprefManager.getExamData("USERNAME",WithdrawStatement.this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(WithdrawStatement.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ProgressBar progressBar = findViewById(R.id.progress);

        // Only token, username and the app's subdomain are filled in. The other fields of the
        // shared request model are sent empty.
        Call<PaymentResponse> call = apis.PAYMENT_RESPONSE_CALL(new MembershipSendData(token, username,
                "","", "", getString(R.string.subdomain),"",""));
        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // A null body, such as on an HTTP error, takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().isStatus()){


                    // The adapter is created only after a successful response, so on a refusal or
                    // failure the list stays empty.
                    WalletHistoryAdapter adapter= new WalletHistoryAdapter(WithdrawStatement.this.getBaseContext(), response.body().getData());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    progressBar.setVisibility(View.GONE);


                }else {
                    // A refusal from the server only hides the spinner. The server's message is
                    // not shown.
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // A network failure or HTTP error only hides the spinner. No message is shown and
                // the request is not retried.
                progressBar.setVisibility(View.GONE);

            }
        });

        // Back simply defers to the default back behaviour. An in-flight request is not cancelled,
        // and its callback may still run after the screen closes.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
