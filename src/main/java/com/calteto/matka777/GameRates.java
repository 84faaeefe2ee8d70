/*
 * Shows three game rate lines, each made of two saved preference values joined by a hyphen, and
 * returns to Main_Screen from the back icon.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.storage.ShareprefManager;

public class GameRates extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rates);
        TextView put1 = findViewById(R.id.put1);
        TextView put2 = findViewById(R.id.put2);
        TextView put3 = findViewById(R.id.put3);
        // The digit1/digit11, digit2/digit22 and panna1/panna11 keys feed the three lines; they
        // are read only here, so a change shows the next time the screen is created.
        put1.setText(ShareprefManager.getExamData("digit1",this) + "-" +  ShareprefManager.getExamData("digit11",this));
        put2.setText(ShareprefManager.getExamData("digit2",this) + "-" +  ShareprefManager.getExamData("digit22",this));
        put3.setText(ShareprefManager.getExamData("panna1",this) + "-" +  ShareprefManager.getExamData("panna11",this));
        final ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameRates.this, Main_Screen.class);
                // CLEAR_TOP finishes this screen and anything else above an existing Main_Screen
                // instead of adding a second copy of it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
