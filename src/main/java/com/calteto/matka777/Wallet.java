/*
 * Reads the balance and the three wallet ids from the "Login" preferences. The balance is read
 * only when the screen is created, so a later change shows after the screen is reopened. Add
 * starts AddPoint with no extras, while withdraw copies the ids into the intent for WithdrawPoint.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.storage.ShareprefManager;

/**
 * Shows the balance stored by the last dashboard load and leads to adding or withdrawing points.
 */
public class Wallet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView points = findViewById(R.id.points);
        // An unset balance gives an empty string, so the text is then just the rupee sign and a
        // space.
        points.setText("₹ " + ShareprefManager.getExamData("wallet", this));

        Button add = findViewById(R.id.addpoint);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No addfundtxt extra is sent from here.
                startActivity(new Intent(Wallet.this, AddPoint.class));
            }
        });

        Button withdraw = findViewById(R.id.withdraw);
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WithdrawPoint pre-fills the wallet id from these extras, stored by the dashboard.
                Intent intent = new Intent(Wallet.this, WithdrawPoint.class);
                // An id that is not stored is passed as an empty string rather than left out.
                intent.putExtra("wgoogle", ShareprefManager.getExamData("wgoogle", Wallet.this));
                intent.putExtra("wphone", ShareprefManager.getExamData("wphone", Wallet.this));
                intent.putExtra("wpaytm", ShareprefManager.getExamData("wpaytm", Wallet.this));
                startActivity(intent);
            }
        });
    }
}
