/*
 * Only displays a list; nothing is requested from the server, and the unchecked cast relies on the
 * sender putting a Serializable List of PaymentResponseData in the extra.
 */
package com.calteto.matka777;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.NotificationsAdapter;
import com.calteto.matka777.model.PaymentResponseData;

import java.util.List;

/**
 * Lists the notifications that the dashboard hands over in the "list" extra.
 */
public class TransferPoint extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_point);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // An absent extra gives null, which NotificationsAdapter then receives.
        List<PaymentResponseData> list = (List<PaymentResponseData>) getIntent().getSerializableExtra("list");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NotificationsAdapter(this, list));
    }
}
