/*
 * Reads the market name, the result list and an "ins" value from the starting intent, and gives
 * the list and that value to the GameResult adapter in a vertical list. Nothing is fetched from
 * the server here.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.GameResult;
import com.calteto.matka777.model.DashboardGameResult;

import java.util.List;

/**
 * Shows a market's results, handed over by the market rows in the "list" extra.
 */
public class Chart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView name = findViewById(R.id.name);
        name.setText(getIntent().getStringExtra("gamename"));

        // The cast is unchecked, and an absent extra gives null, which the adapter then receives.
        List<DashboardGameResult> list = (List<DashboardGameResult>) getIntent().getSerializableExtra("list");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GameResult(this, list, getIntent().getStringExtra("ins")));
    }
}
