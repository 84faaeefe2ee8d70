/*
 * Shows one game's stage, where three image buttons open GameFinal with game codes "8", "9" and
 * "10". Each tap parses the intent's open and close times as HH:mm. It then parses the current
 * hour and minute the same way, so all three land on the same base day and compare as plain times
 * of day. A tap that passes the time check starts GameFinal with the times, the game name and an
 * enable or disable flag; otherwise it shows a "Time Up !" toast. The third button checks only the
 * open time.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GGameStage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggame_stage);
        ImageView single=findViewById(R.id.single);
        TextView namee=findViewById(R.id.namee);
        // Read once and captured by all three listeners; TextView shows a missing extra as empty
        // text.
        String game=getIntent().getStringExtra("gamename");
        namee.setText(game);
        // Both extras are expected as HH:mm text such as "09:30"; text that does not parse ends
        // the tap with a printed stack trace.
        final String opentime = getIntent().getStringExtra("opentime");
        final String closetime= getIntent().getStringExtra("closetime");
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date open = sdf.parse(opentime);
                    Date close = sdf.parse(closetime);

                    Calendar c = Calendar.getInstance();

                    // Hour and minute are not zero-padded, so 9:05 becomes "9:5", which HH:mm
                    // parsing still reads as 09:05.
                    String hr= String.valueOf(c.get(Calendar.HOUR_OF_DAY));
                    String mm= String.valueOf(c.get(Calendar.MINUTE));
                    Date d = sdf.parse(hr + ":" + mm );

                    // With open 10:00 and close 15:00, the first test holds at 09:00 and only the
                    // second at 12:00. At 16:00 neither holds, so the toast is shown.
                    if (d.before(open) || d.before(close)){
                        Intent intent=new Intent(GGameStage.this, GameFinal.class);
                        intent.putExtra("game","8");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        // In that example, 12:00 is after open and sends "disable", while 09:00 or
                        // exactly 10:00 sends "enable", because an equal time does not count as
                        // after.
                        if (d.after(open)){
                            intent.putExtra("disable","disable");
                        }else{
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else{
                        Toast.makeText(GGameStage.this, "Time Up !", Toast.LENGTH_SHORT).show();
                    }
                }catch (ParseException e) { } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        ImageView img2=findViewById(R.id.img2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date open = sdf.parse(opentime);
                    Date close = sdf.parse(closetime);

                    Calendar c = Calendar.getInstance();

                    String hr= String.valueOf(c.get(Calendar.HOUR_OF_DAY));
                    String mm= String.valueOf(c.get(Calendar.MINUTE));
                    Date d = sdf.parse(hr + ":" + mm );

                    // Same window test and flag as the first button; only the game code "9"
                    // differs.
                    if (d.before(open) || d.before(close)){
                        Intent intent=new Intent(GGameStage.this, GameFinal.class);
                        intent.putExtra("game","9");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (d.after(open)){
                            intent.putExtra("disable","disable");
                        }else{
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else{
                        Toast.makeText(GGameStage.this, "Time Up !", Toast.LENGTH_SHORT).show();
                    }
                }catch (ParseException e) { } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        ImageView img7=findViewById(R.id.img7);
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date open = sdf.parse(opentime);
                    // The close time is still parsed, so a malformed close value also stops this
                    // tap even though only open is compared.
                    sdf.parse(closetime);

                    Calendar c = Calendar.getInstance();

                    String hr= String.valueOf(c.get(Calendar.HOUR_OF_DAY));
                    String mm= String.valueOf(c.get(Calendar.MINUTE));
                    Date d = sdf.parse(hr + ":" + mm );

                    // Only the open time counts here: with open 10:00, a tap at 09:59 proceeds and
                    // a tap at 10:00 shows the toast.
                    if (d.before(open)){
                        Intent intent=new Intent(GGameStage.this, GameFinal.class);
                        intent.putExtra("game","10");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        // Reaching this branch means d is before open, so the value sent from this
                        // button is "enable".
                        if (d.after(open)){
                            intent.putExtra("disable","disable");
                        }else{
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else{
                        Toast.makeText(GGameStage.this, "Time Up !", Toast.LENGTH_SHORT).show();
                    }
                }catch (ParseException e) { } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
