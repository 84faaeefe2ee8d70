/*
 * Builds the Gali Desawar screen. It fills three rate lines from saved preference pairs, wires the
 * back icon and two history links, and then sends one dashboard request. The request carries the
 * saved username and token, the subdomain string resource, a fixed "Galidisswar" label and the
 * app's version name. The loading overlay is hidden once the call finishes, whether it succeeds or
 * fails.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.GReferal;
import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.Basic_SendData;
import com.calteto.matka777.model.DashboardResponse;
import com.calteto.matka777.storage.ShareprefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the Gali Desawar rate pairs and history links, and lists the game2 markets of a dashboard
 * request.
 */
public class GaliDesawar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_desawar);
        api apis = RetrofitClient.getRetrofit().create(api.class);
        // Read once before the request and sent with it below; later changes to the saved values
        // are not picked up by this screen.
        final String token= ShareprefManager.getExamData("TOKEN",this);
        final String username= ShareprefManager.getExamData("USERNAME",this);

        final RecyclerView recyclerView= findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final RelativeLayout progressBar = findViewById(R.id.progress);
        ImageView back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GaliDesawar.this, Main_Screen.class);
                // CLEAR_TOP returns to an existing Main_Screen in the task by finishing everything
                // above it, this screen included, rather than stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        TextView put1=findViewById(R.id.put1);
        TextView put2=findViewById(R.id.put2);
        TextView put3=findViewById(R.id.put3);
        // Each line joins two saved values with a hyphen, e.g. "10" and "95" give "10-95". This
        // screen reads the digit3, digit4 and digit5 pairs, while GameRates reads digit1, digit2
        // and panna1.
        put1.setText(ShareprefManager.getExamData("digit3",this) + "-" +  ShareprefManager.getExamData("digit33",this));
        put2.setText(ShareprefManager.getExamData("digit4",this) + "-" +  ShareprefManager.getExamData("digit44",this));
        put3.setText(ShareprefManager.getExamData("digit5",this) + "-" +  ShareprefManager.getExamData("digit55",this));
        final TextView win=findViewById(R.id.win);
        TextView bid=findViewById(R.id.bid);
        win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open History with "para" set to "1" and differ only in their "type"
                // text and "types" key: winning here, bid below.
                Intent intent = new Intent(GaliDesawar.this, History.class);
                intent.putExtra("type", "Winning History");
                intent.putExtra("types", "winning");
                intent.putExtra("para", "1");
                startActivity(intent);
            }
        });
        bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(GaliDesawar.this, History.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","1");
                startActivity(intent);
            }
        });
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (
                PackageManager.NameNotFoundException e) {
        }

        // The app's own version name from its package info, sent as the last field of the request.
        String version = pInfo.versionName;
        Call<DashboardResponse> call = apis.Dashboard(new Basic_SendData(
                username, token,
                getString(R.string.subdomain), "Galidisswar",version
        ));
        // On Android, Retrofit's enqueue runs the call in the background and delivers both
        // callbacks on the main thread, which is why the views are changed directly.
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // A true status lists the game2 markets; either way, an HTTP error without a body
                // included, the overlay is hidden.
                if (response.body() != null && response.body().isStatus()) {
                    // The adapter is set only here, so after a false status or a missing body the
                    // list stays empty.
                    recyclerView.setAdapter(new GReferal(GaliDesawar.this, response.body().getGame2()));
                }
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // Network and conversion errors end here; only the overlay is hidden and no
                // message is shown, so the list stays empty.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
