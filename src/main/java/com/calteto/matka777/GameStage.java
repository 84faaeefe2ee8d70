/*
 * Shows one game's betting options, and lets each of seven images open GameFinal only while the
 * current time falls in that image's allowed window. onCreate reads the game name, open time and
 * close time from the launching intent, shows the name, and uses the "para" extra to hide or show
 * two layout blocks. Each image's listener parses both times and the current hour and minute with
 * the same "HH:mm" format, so all three compare by time of day alone. A passing check forwards the
 * times, the name, a game code and an enable flag to GameFinal; a failing one shows a Time Up
 * toast.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GameStage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_stage);

        ImageView single = findViewById(R.id.single);
        TextView namee = findViewById(R.id.namee);
        // The three strings are captured by the click listeners below and read again on every tap,
        // so they must be "HH:mm" text; a null time makes parse throw NullPointerException, which
        // none of the catch blocks handle.
        String game = getIntent().getStringExtra("gamename");
        namee.setText(game);
        String opentime = getIntent().getStringExtra("opentime");
        String closetime = getIntent().getStringExtra("closetime");

        // The launching intent must carry "para", since equals is called on it directly. "1" hides
        // both blocks with INVISIBLE, which keeps their space in the layout; any other value shows
        // them.
        if (getIntent().getStringExtra("para").equals("1")) {
            LinearLayout xyz1 = findViewById(R.id.xyz1);
            LinearLayout xyz2 = findViewById(R.id.xyz2);
            xyz1.setVisibility(View.INVISIBLE);
            xyz2.setVisibility(View.INVISIBLE);


        } else {
            LinearLayout xyz1 = findViewById(R.id.xyz1);
            LinearLayout xyz2 = findViewById(R.id.xyz2);
            xyz1.setVisibility(View.VISIBLE);
            xyz2.setVisibility(View.VISIBLE);

        }

        // The first four listeners use the widest test. With open 10:00 and close 12:00: at 09:30
        // the tap passes and sends enable, at 11:05 it passes but sends disable because open time
        // has gone, and at 12:30 both tests fail and the toast shows.
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The pattern has no date fields, so every parse below yields a time on 1
                    // January 1970 in the default time zone, and before and after compare only
                    // hours and minutes.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                    Date minTime = sdf.parse(opentime);


                    Date maxTime = sdf.parse(closetime);

         Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    // Hour and minute are not zero-padded, so 9:05 is built as "9:5"; the parser
                    // still reads it as 09:05 because the colon separates the fields. Seconds are
                    // dropped, so now counts as the start of the current minute.
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    // Passes when now is earlier than either the open time or the close time; with
                    // open before close this reduces to earlier than close. A window such as open
                    // 22:00 and close 02:00 at 23:00 fails both tests, since both times sit on the
                    // same day.
                    if (userDate.before(minTime) || userDate.before(maxTime) ) {


                        // No launch flags are set, so this screen stays beneath GameFinal and back
                        // returns here.
                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","1");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        // Past open time the flag is "disable"; at or before it the flag is
                        // "enable". At exactly 10:00 with open 10:00, after is false, so enable is
                        // sent.
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        // Reached when now is at or past both times, for example 12:30 with open
                        // 10:00 and close 12:00.
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    // android.net.ParseException in the first catch is a runtime exception and is
                    // swallowed with no output; the checked java.text.ParseException from a
                    // malformed time only prints a stack trace, so in both cases the tap shows
                    // nothing.
                    e.printStackTrace();
                }
            }
        });
        // img2, img3 and img4 repeat the first listener's window test and differ only in the game
        // code sent: "3", "4" and "5".
        ImageView img2 = findViewById(R.id.img2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    Date maxTime = sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    if (userDate.before(minTime) || userDate.before(maxTime) ) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","3");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();

                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView img3 = findViewById(R.id.img3);
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    Date maxTime = sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    if (userDate.before(minTime) || userDate.before(maxTime) ) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","4");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView img4 = findViewById(R.id.img4);
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    Date maxTime = sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    if (userDate.before(minTime) || userDate.before(maxTime) ) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","5");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // img5, img6 and img7 test only the open time and send codes "6", "7" and "2". Close time
        // is still parsed, so a malformed close time also ends in the catch, and its raw text is
        // still forwarded.
        ImageView img5 = findViewById(R.id.img5);
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    // Before is strict: with open 10:00, a tap at 09:59 passes, while one at 10:00
                    // fails and shows the toast.
                    if (userDate.before(minTime)) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","6");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        // Inside this branch now is already before open time, so after is false
                        // and "enable" is what gets sent.
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView img6 = findViewById(R.id.img6);
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    if (userDate.before(minTime)) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","7");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // img7 sends game code "2" under the same open-time-only test as img5 and img6.
        ImageView img7 = findViewById(R.id.img7);
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date minTime = sdf.parse(opentime);
                    sdf.parse(closetime);
                    Calendar rightNow = Calendar.getInstance(); // This gets a calendar using the default timezone and locale.
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY)); // Returns the hour in 24 hour format
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));// Returns the minute
                    Date userDate = sdf.parse(Hr+":"+Mm);

                    if (userDate.before(minTime)) {


                        Intent intent = new Intent(GameStage.this, GameFinal.class);
                        intent.putExtra("game","2");
                        intent.putExtra("opentime",opentime);
                        intent.putExtra("closetime",closetime);
                        if (userDate.after(minTime)){
                            intent.putExtra("disable","disable");
                        }else {
                            intent.putExtra("disable","enable");
                        }
                        intent.putExtra("gamename",game);
                        startActivity(intent);
                    }else {
                        Toast.makeText(GameStage.this,"Time Up !",Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
