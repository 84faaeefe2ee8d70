/*
 * Shows a notice text and three tappable rows, each opening a video link passed in by the
 * launching intent. onCreate copies four extras into fields, sets the notice, and wires each row
 * to an ACTION_VIEW intent for its own URL, letting whatever installed app handles the link open
 * it.
 */
package com.calteto.matka777;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HowToPlayPage extends AppCompatActivity {
    LinearLayout howtoplaygame,depositelay,withdrowlay;
    ImageView backbtn;
    TextView notictext;

    String noticvalue,gamevideourl,depositeurl,withdrowurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play_page);

        howtoplaygame = findViewById(R.id.howtoplayclick);
        depositelay = findViewById(R.id.howtodepoclick);
        withdrowlay = findViewById(R.id.howtowithdrowclick);
        notictext = findViewById(R.id.howtoplaypagenotify);
        backbtn = findViewById(R.id.back);

        // The three URL extras must be present: Uri.parse throws on null, and the listeners below
        // do not catch that exception.
        noticvalue = getIntent().getStringExtra("howtoplaypage");
        gamevideourl = getIntent().getStringExtra("howtoplay");
        depositeurl = getIntent().getStringExtra("depositevideourl");
        withdrowurl = getIntent().getStringExtra("withdrowvideourl");



        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaves like the system back key, finishing this screen and returning to the
                // previous one.
                onBackPressed();
            }
        });

        notictext.setText(noticvalue);

        howtoplaygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(gamevideourl));
                    // If no installed app can open the link, startActivity throws
                    // ActivityNotFoundException, which is swallowed, so the tap simply does
                    // nothing.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        // Same pattern as the game video row, using the deposit link; the withdraw row below uses
        // its own link.
        depositelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(depositeurl));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        withdrowlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(withdrowurl));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }
}
