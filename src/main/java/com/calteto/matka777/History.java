/*
 * Fetches a list from the server with one Retrofit call and shows it in a vertical RecyclerView,
 * with the title chosen from the launching intent's extras. onCreate reads the stored token and
 * username, builds a PaymentSendData request whose third field becomes "list" when the "xyz" extra
 * is present, and enqueues it. The callback fills the list through WalletHistoryAdapter on
 * success, or shows the server message or a network toast, hiding the progress bar in each case.
 * The back button returns to GaliDesawar or Main_Screen depending on the "para" extra.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.WalletHistoryAdapter;
import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.PaymentResponse;
import com.calteto.matka777.model.PaymentSendData;
import com.calteto.matka777.storage.ShareprefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class History extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        ImageView back = findViewById(R.id.back);

        api apis = RetrofitClient.getRetrofit().create(api.class);
        String token = ShareprefManager.getExamData("TOKEN", History.this);
        String username = ShareprefManager.getExamData("USERNAME", History.this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(History.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ProgressBar progressBar = findViewById(R.id.progress);
        TextView name = findViewById(R.id.name);
        String types = getIntent().getStringExtra("types");
        // The "type" extra must be present, since equals is called on it. "Bid History" gives
        // Market History, or MATKA777 History when "types" is "bids"; any other type text becomes
        // the title itself.
        if (getIntent().getStringExtra("type").equals("Bid History"))
        {
            name.setText("Market History");
            if (!TextUtils.isEmpty(types) && types.equals("bids")){
                name.setText("MATKA777 History");
            }
        } else {
            name.setText(getIntent().getStringExtra("type"));
        }

        String para =getIntent().getStringExtra("para");
        String amounts = "";
        // Any non-empty "xyz" extra overrides the title set above with Winner List and sends
        // "list" in the request; otherwise that field stays empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("xyz")))
        {
            amounts = "list";
            name.setText("Winner List");
        }

        Call<PaymentResponse> call = apis.PAYMENTT_RESPONSE_CALL(new PaymentSendData(token,username,amounts,"","",getString(R.string.subdomain),"",types));
        call.enqueue(new Callback<PaymentResponse>() {
            // Retrofit delivers this callback on the Android main thread, so the views can be
            // updated directly.
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // An HTTP error response has a null body, and takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A false status leaves the list empty and shows the server's own message instead.
                if (response.body().isStatus()) {
                    WalletHistoryAdapter adapter = new WalletHistoryAdapter(History.this.getBaseContext(), response.body().getData());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(History.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(History.this, "Network Connection Issue !", Toast.LENGTH_SHORT).show();
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;

                // Comparing from the literal side keeps a missing "para" from throwing; null falls
                // through to Main_Screen. CLEAR_TOP finishes any activities above the target if it
                // is already in the task.
                if ("1".equals(para))
                    intent = new Intent(History.this, GaliDesawar.class);
                else
                    intent = new Intent(History.this, Main_Screen.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
