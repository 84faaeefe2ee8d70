/*
 * Runs a bid-entry screen with three entry modes and two countdowns, checks each bid against
 * stored limits, and posts all entered bids in one request. onCreate starts a countdown to the
 * close time. When a maxtime extra is present, it also starts a second countdown, and while that
 * one runs maxBid overrides the stored jodi maximum. After a short delay it inflates the entry
 * grid and wires the mode tabs, text watchers and submit button. In mode 1 the fields listed in
 * ids, ids1 and ids2 feed payment(), which keeps the total in step. In modes 2 and 3, add() turns
 * the digits and amount into generated table rows whose numeric view ids the submit handler reads
 * back before sending a comma-separated list of type-position-amount entries.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.GameResultResponse;
import com.calteto.matka777.model.GameResultSendData;
import com.calteto.matka777.storage.ShareprefManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class GameFinal extends AppCompatActivity {
    /**
     * Selected entry mode: 1 is the fixed grid of fields, 2 builds every ordered pair of the typed
     * digits, and 3 builds adjacent pairs. The tab listeners set it, and add(), the watchers and
     * the submit handler branch on it.
     */
    int filter = 1;
    int crossing = 0;
    int rowAmount ;
    /**
     * Resource ids of the 100 jodi fields. The 1-based position of a field in this array is the
     * number sent for it. The array is filled only when the delayed runnable inflates the grid, so
     * any code that reads it must run after that runnable.
     */
    int [] ids ;
    /**
     * Resource ids of the ten fields whose bids go out as type 2 and are checked against the Andar
     * Huruf limits. Each is sent with its 0-based position.
     */
    int [] ids1 ;
    /**
     * Resource ids of the ten fields whose bids go out as type 3 and are checked against the Bahar
     * Huruf limits. Each is sent with its 0-based position.
     */
    int [] ids2 ;
    /**
     * Card holding the generated table of modes 2 and 3. add() shows it, and the mode 2 and 3 tabs
     * and failed mode 3 checks hide it.
     */
    CardView card ;
    /**
     * Pati choice for mode 3. add() requires one of them to be checked, and with pay1 every odd
     * position also adds its reversed pair.
     */
    RadioButton pay1,pay2;
    /**
     * Overlay shown while a bid is being sent. Each validation return and each response path of
     * the submit handler hide it again.
     */
    RelativeLayout progressBar;
    /**
     * HH:mm close time from the intent. It drives the visible countdown and is parsed again by the
     * submit handler's time-window check.
     */
    String closetime;
    /**
     * HH:mm end of the maxBid override period. When it is empty or missing, no limit banner or
     * second timer is created.
     */
    String maxtime ;
    TextView limittext ;
    TextToSpeech textToSpeech ;
    TextView countdownTextView ;
    /**
     * countDownTimer counts down to closetime. maxTimer counts down to maxtime and stays null when
     * no maxtime was passed, which is why onDestroy checks it.
     */
    CountDownTimer countDownTimer, maxTimer ;
    /**
     * Override for the jodi maximum in mode 1. It is non-empty only while maxTimer is ticking, and
     * it must parse as an integer when set, because the submit handler calls parseInt on it.
     */
    String maxBid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_final);

        progressBar = findViewById(R.id.progressBar);
        limittext = findViewById(R.id.limittext);

        maxtime = getIntent().getStringExtra("maxtime");


        // The current time is reduced to hours and minutes and parsed with the same HH:mm pattern
        // as the extras. Both dates then sit on the same base day, and their difference is just
        // the clock offset. For example, 17:05 now and 18:30 close give 85 minutes, or 5,100,000
        // ms.
        Calendar calendar = Calendar.getInstance();
        String hours = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String currentminute = String.valueOf(calendar.get(Calendar.MINUTE));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // The limit banner and the second timer exist only when a maxtime was passed.
        if(!TextUtils.isEmpty(maxtime)){
            limittext.setVisibility(View.VISIBLE);
            try {
                long endTimeMillis = getCloseTimeMillis(maxtime);
                Date currentTime = sdf.parse(hours + ":" + currentminute);

                // This is negative once maxtime has passed, so the timer finishes at once and
                // clears maxBid. If maxtime cannot be parsed, getCloseTimeMillis returns 0, which
                // also gives a negative value.
                long timeUntilEnd = endTimeMillis - currentTime.getTime();

                // Ticks once a second. Each tick refreshes the banner with the remaining time
                // until maxtime.
                maxTimer = new CountDownTimer(timeUntilEnd, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        updateLimitText(millisUntilFinished);
                        // The extra is re-read on every tick, so maxBid stays set only while this
                        // timer is still running.
                        maxBid = getIntent().getStringExtra("gamenamehindi");
                        Log.d("aaaaaaaaa","bbbbbbbbbbbb");
                    }

                    @Override
                    public void onFinish() {
                        Log.d("aaaaaaaaa","aaaaaaaaaa");
                        // Hiding the banner and clearing maxBid ends the override, so mode 1 falls
                        // back to the stored MAB limit from then on.
                        limittext.setVisibility(View.GONE);
                        limittext.setText("00:00:00 ! ");
                        maxBid = "";
                    }
                };

                maxTimer.start();
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        // Speech engine used only to announce a successful submission. The UK locale is applied
        // only if initialisation did not report ERROR. The engine is shut down in onDestroy.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i != TextToSpeech.ERROR){
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        countdownTextView = findViewById(R.id.timer);

        pay1 = findViewById(R.id.pay1);
        pay2 = findViewById(R.id.pay2);

        // opentime is read only by the submit handler's window check, which captures this local.
        String opentime = getIntent().getStringExtra("opentime");
        closetime = getIntent().getStringExtra("closetime");
            // Unlike the maxtime block, this countdown is set up on every start. A close time that
            // has already passed today makes the duration negative, so onFinish runs at once and
            // hides the timer.
            try {
                Date currentTime = sdf.parse(hours + ":" + currentminute);
                long endTimeMillis = getCloseTimeMillis(closetime);

                long timeUntilEnd = endTimeMillis - currentTime.getTime();

                countDownTimer = new CountDownTimer(timeUntilEnd, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        updateCountdownText(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // Once the close time is reached, the countdown text is replaced and
                        // hidden. The submit handler does its own time check and does not read
                        // this view.
                        countdownTextView.setText("00:00:00 ! ");
                        countdownTextView.setVisibility(View.GONE);
                    }
                };

                countDownTimer.start();
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }



        // first holds the digits for modes 2 and 3, and amounts holds the per-row amount. add()
        // looks both up again through findViewById.
        EditText first = findViewById(R.id.first);
        EditText amounts = findViewById(R.id.amounts);
        card = findViewById(R.id.card);
        TextView gamename = findViewById(R.id.activityname);
        // Pati radio group, made visible only by the mode 3 tab.
        RadioGroup extra = findViewById(R.id.extra);



        String gamenames = getIntent().getStringExtra("gamename");
        // The displayed name is also the game name sent with each submission, which reads it back
        // from this view.
        gamename.setText(""+gamenames);

        // Inflation and wiring of the grid are posted 100 ms later on the main thread. ids, ids1
        // and ids2 stay null until this runnable has run.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A ViewStub can be inflated only once, so all of the grid's id arrays and
                // listeners are set up in this single pass.
                ViewStub stub = findViewById(R.id.layout_stub);
                stub.setLayoutResource(R.layout.child_layout1);
                View inflated = stub.inflate();

                // Order matters: the field at index k is sent as position k+1, so this array's
                // order defines the numbers the server receives.
                ids = new int []{ R.id.id1, R.id.id2, R.id.id3, R.id.id4, R.id.id5,R.id.id6, R.id.id7, R.id.id8, R.id.id9, R.id.id10,
                                    R.id.id11, R.id.id12, R.id.id13, R.id.id14, R.id.id15,R.id.id16, R.id.id17, R.id.id18, R.id.id19, R.id.id20,
                                    R.id.id21, R.id.id22, R.id.id23, R.id.id24, R.id.id25,R.id.id26, R.id.id27, R.id.id28, R.id.id29, R.id.id30,
                                    R.id.id31, R.id.id32, R.id.id33, R.id.id34, R.id.id35,R.id.id36, R.id.id37, R.id.id38, R.id.id39, R.id.id40,
                                    R.id.id41, R.id.id42, R.id.id43, R.id.id44, R.id.id45,R.id.id46, R.id.id47, R.id.id48, R.id.id49, R.id.id50,
                                    R.id.id51, R.id.id52, R.id.id53, R.id.id54, R.id.id55,R.id.id56, R.id.id57, R.id.id58, R.id.id59, R.id.id60,
                                    R.id.id61, R.id.id62, R.id.id63, R.id.id64, R.id.id65,R.id.id66, R.id.id67, R.id.id68, R.id.id69, R.id.id70,
                                    R.id.id71, R.id.id72, R.id.id73, R.id.id74, R.id.id75,R.id.id76, R.id.id77, R.id.id78, R.id.id79, R.id.id80,
                                    R.id.id81, R.id.id82, R.id.id83, R.id.id84, R.id.id85,R.id.id86, R.id.id87, R.id.id88, R.id.id89, R.id.id90,
                                    R.id.id91, R.id.id92, R.id.id93, R.id.id94, R.id.id95,R.id.id96, R.id.id97, R.id.id98, R.id.id99, R.id.id100
                };

                ids1 = new int []{
                        R.id.ida1,R.id.ida2, R.id.ida3, R.id.ida4, R.id.ida5,R.id.ida6, R.id.ida7, R.id.ida8, R.id.ida9, R.id.ida10
                };


                ids2 = new int []{
                        R.id.idb1,R.id.idb2, R.id.idb3, R.id.idb4, R.id.idb5, R.id.idb6, R.id.idb7, R.id.idb8, R.id.idb9, R.id.idb10
                };



                // layout1 is the fixed grid shown in mode 1, and layout2 is the area shown for
                // modes 2 and 3. The tabs toggle between the two.
                LinearLayout layout1  = inflated.findViewById(R.id.layout1);
                LinearLayout layout2 = findViewById(R.id.layout2);

                TextView filter1 = findViewById(R.id.filter1);
                TextView filter2 = findViewById(R.id.filter2);
                TextView filter3 = findViewById(R.id.filter3);

                TextView amount = findViewById(R.id.amount);



                // Mode 1 tab: switches to the grid and clears every grid field, the digit and
                // amount inputs, and the total, so entries from another mode do not carry over.
                filter1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        filter = 1;
                        layout1.setVisibility(View.VISIBLE);
                        layout2.setVisibility(View.GONE);
                        filter1.setBackgroundResource(R.drawable.filter1);
                        filter2.setBackgroundResource(R.drawable.filter2);
                        filter3.setBackgroundResource(R.drawable.filter2);
                        extra.setVisibility(View.GONE);

                        filter1.setTextColor(Color.parseColor("#ffffff"));
                        filter2.setTextColor(Color.parseColor("#000000"));
                        filter3.setTextColor(Color.parseColor("#000000"));
                        amount.setText("0");
                        first.setText("");
                        amounts.setText("");
                        // Clearing each field fires its watcher and so payment(), which recomputes
                        // the total as the fields empty.
                        for(int id : ids){
                            EditText edt1 = findViewById(id);
                            edt1.setText("");
                        }
                        for(int id : ids1){
                            EditText edt1 = findViewById(id);
                            edt1.setText("");
                        }
                        for(int id : ids2){
                            EditText edt1 = findViewById(id);
                            edt1.setText("");
                        }
                    }
                });

                 // Mode 2 tab: digits are capped at 6 characters, so add() builds at most 36
                 // ordered pairs. The grid fields are left as they are, but the mode 2 submit path
                 // does not read them.
                 filter2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        crossing=0;
                        layout2.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        amount.setText("0");
                        filter = 2;
                        extra.setVisibility(View.GONE);
                        filter2.setBackgroundResource(R.drawable.filter1);
                        filter1.setBackgroundResource(R.drawable.filter2);
                        filter3.setBackgroundResource(R.drawable.filter2);

                        filter2.setTextColor(Color.parseColor("#ffffff"));
                        filter1.setTextColor(Color.parseColor("#000000"));
                        filter3.setTextColor(Color.parseColor("#000000"));
                        // The card is hidden here. Clearing first below also calls add() because
                        // filter is already 2, and add() hides the card again when first is empty.
                        card.setVisibility(View.GONE);
                        first.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        first.setText("");
                        amounts.setText("");
                    }
                });

                // Mode 3 tab: allows up to 40 digits, shows the pati choice and clears the inputs.
                // The table is rebuilt later by the amounts watcher, not by digit changes.
                View.OnClickListener filter3Listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            crossing=0;
                            layout2.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                            amount.setText("0");
                            filter = 3;
                            extra.setVisibility(View.VISIBLE);
                            filter3.setBackgroundResource(R.drawable.filter1);
                            filter1.setBackgroundResource(R.drawable.filter2);
                            filter2.setBackgroundResource(R.drawable.filter2);

                            filter3.setTextColor(Color.parseColor("#ffffff"));
                            filter1.setTextColor(Color.parseColor("#000000"));
                            filter2.setTextColor(Color.parseColor("#000000"));
                            card.setVisibility(View.GONE);
                            first.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                            first.setText("");
                            amounts.setText("");

                        }
                    };

                filter3.setOnClickListener(filter3Listener);


                Button submit = findViewById(R.id.play);
                // Submit flow: a time-window check, then per-mode limit checks while the payload
                // is built, then a single API call. Any failed check returns early after hiding
                // the overlay, so nothing is sent.
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        progressBar.setVisibility(View.VISIBLE);
                        String token = ShareprefManager.getExamData("TOKEN",GameFinal.this);
                        String username = ShareprefManager.getExamData("USERNAME",GameFinal.this);
                        // An empty total or a total of 0 means no bid was entered in the current
                        // mode, so nothing is validated or sent.
                        if(!amount.getText().toString().isEmpty() && !amount.getText().toString().equals("0")){

                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                            try {
                                // closetime and opentime are parsed afresh on each tap. The
                                // current time is again reduced to hours and minutes, so all three
                                // values share one base day and compare as plain clock times.
                                Date closeTime = sdf.parse(closetime);
                                Date openTime = sdf.parse(opentime);
                                Calendar calendar = Calendar.getInstance();
                                String hours = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                                String minute = String.valueOf(calendar.get(Calendar.MINUTE));

                                Date currentTime = sdf.parse(hours + ":" + minute);

                                // An open time later than the close time means the game spans
                                // midnight. Before the close time the window becomes 00:00 to
                                // close; otherwise it runs from open to 24:00. For example, with
                                // open 22:00 and close 02:00, at 01:30 the window is 00:00 to
                                // 02:00, and at 23:00 it is 22:00 to 24:00.
                                if (openTime.after(closeTime)) {
                                    closeTime = sdf.parse("24:00");
                                    if (currentTime.before(sdf.parse(closetime))) {
                                        openTime = sdf.parse("00:00");
                                        closeTime = sdf.parse(closetime);
                                    }
                                }

                                // Both bounds are strict, so a bid in exactly the open minute or
                                // the close minute is refused with Time Up.
                                if (!currentTime.before(closeTime) || !currentTime.after(openTime)) {
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(GameFinal.this, "Time Up !", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }




                            // finalip collects entries as type-position-amount joined by commas.
                            // gtype is 1 for grid bids and 0 for table bids. c counts grid entries
                            // so that only the first entry lacks a leading comma.
                            String finalip = "";
                            String gtype = "1";
                            int c = 0 ;
                            Log.d("game", "1");
                            if(filter==1){
                                Log.d("game", "2");
                                int cc = 0;

                                    // cc advances before the empty check, so a field's number is
                                    // its 1-based array position whether or not earlier fields
                                    // were filled. For example, 20 in the fifth field gives
                                    // 1-5-20.
                                    for(int id : ids){
                                        cc++;
                                        EditText edt1 = findViewById(id);
                                        if(!TextUtils.isEmpty(edt1.getText().toString())){
                                            // The stored MB minimum and MAB maximum are each
                                            // applied only when non-empty. The field text must
                                            // parse as an integer for either check.
                                            if(!TextUtils.isEmpty(ShareprefManager.getExamData("MB",GameFinal.this))){
                                            Integer s = Integer.parseInt(ShareprefManager.getExamData("MB",GameFinal.this));
                                            // The first field below the minimum stops the whole
                                            // submission, so fields that passed earlier are not
                                            // sent either.
                                            if(Integer.parseInt(edt1.getText().toString()) < s){
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(GameFinal.this,"Jodi Minimum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            }

                                            if(!TextUtils.isEmpty(ShareprefManager.getExamData("MAB",GameFinal.this))){
                                                Integer s = Integer.parseInt(ShareprefManager.getExamData("MAB",GameFinal.this));
                                                // While the maxtime countdown is running, maxBid
                                                // replaces the stored "MAB" maximum.
                                                if(!TextUtils.isEmpty(maxBid)) {
                                                    s = Integer.parseInt(maxBid);
                                                }
                                                // The comparison is inclusive of the limit itself:
                                                // an amount equal to the maximum passes.
                                                if(Integer.parseInt(edt1.getText().toString()) > s){
                                                    Toast.makeText(GameFinal.this,"Jodi Maximum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    return;
                                                }
                                            }


                                            if(c==0){
                                                finalip = "1"+"-"+cc+"-"+edt1.getText().toString();
                                            }else{
                                                finalip = finalip+","+"1"+"-"+cc+"-"+edt1.getText().toString();
                                            }
                                            c++;
                                        }

                                    }
                               // a and b are 0-based, unlike cc, so the first Andar field is sent
                               // as 2-0-amount and the first Bahar field as 3-0-amount.
                               int a = 0;
                                for(int id : ids1){
                                    EditText edt1 = findViewById(id);
                                    if(!TextUtils.isEmpty(edt1.getText().toString())){

                                        // The Andar and Bahar fields share the MT minimum and MAT
                                        // maximum. maxBid does not apply to them.
                                        if(!TextUtils.isEmpty(ShareprefManager.getExamData("MT",GameFinal.this))){
                                            Integer s = Integer.parseInt(ShareprefManager.getExamData("MT",GameFinal.this));
                                            if(Integer.parseInt(edt1.getText().toString()) < s){
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(GameFinal.this,"Andar Huruf Minimum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }

                                        if(!TextUtils.isEmpty(ShareprefManager.getExamData("MAT",GameFinal.this))){
                                            Integer s = Integer.parseInt(ShareprefManager.getExamData("MAT",GameFinal.this));
                                            if(Integer.parseInt(edt1.getText().toString()) > s){
                                                Toast.makeText(GameFinal.this,"Andar Huruf Maximum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                progressBar.setVisibility(View.GONE);
                                                return;
                                            }
                                        }

                                        // c is shared by all three loops, so the comma logic joins
                                        // jodi, Andar and Bahar entries into one list.
                                        if(c==0){
                                            finalip = "2"+"-"+a+"-"+edt1.getText().toString();
                                        }else{
                                            finalip = finalip+","+"2"+"-"+a+"-"+edt1.getText().toString();
                                        }
                                        c++;
                                    }
                                    a++;
                                }
                                int b = 0;
                                // Same checks and entry format as the Andar loop, tagged with type
                                // 3.
                                for(int id : ids2){
                                    EditText edt1 = findViewById(id);
                                    if(!TextUtils.isEmpty(edt1.getText().toString())){
                                        if(!TextUtils.isEmpty(ShareprefManager.getExamData("MT",GameFinal.this))){
                                            Integer s = Integer.parseInt(ShareprefManager.getExamData("MT",GameFinal.this));
                                            if(Integer.parseInt(edt1.getText().toString()) < s){
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(GameFinal.this,"Bahar Huruf Minimum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                        if(!TextUtils.isEmpty(ShareprefManager.getExamData("MAT",GameFinal.this))){
                                            Integer s = Integer.parseInt(ShareprefManager.getExamData("MAT",GameFinal.this));
                                            if(Integer.parseInt(edt1.getText().toString()) > s){
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(GameFinal.this,"Bahar Huruf Maximum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                        if(c==0){
                                            finalip = "3"+"-"+b+"-"+edt1.getText().toString();
                                        }else{
                                            finalip = finalip+","+"3"+"-"+b+"-"+edt1.getText().toString();
                                        }
                                        c++;
                                    }

                                    b++;
                                }

                            }else{
                                Log.d("game", "3");
                                // Table bids: each remaining generated row becomes
                                // 0-NUMBER-AMOUNT, with d counting entries the way c does for the
                                // grid.
                                gtype = "0";
                                    int d = 0;
                                    if(filter  == 2){
                                        // These loops recompute the same i and ii pairs that add()
                                        // used in mode 2. The row ids line up because the first
                                        // watcher rebuilds the table on every digit change in this
                                        // mode.
                                        for(int i=0; i<first.getText().toString().length(); i++){
                                            for(int ii=0; ii<first.getText().toString().length(); ii++){
                                                // These strings match the ids that add() gave the
                                                // number and amount cells of row i, ii.
                                                String k = "100" + i + ii;
                                                String k2 = "200" + i + ii;

                                                // numeric names resolve to the ids given to the generated rows in add()
                                                int id = getResources().getIdentifier(k, "id", "com.my.package");
                                                int id1 = getResources().getIdentifier(k2, "id", "com.my.package");

                                                TextView tt1 = findViewById(id);
                                                TextView tt2 = findViewById(id1);

                                                // Deleted rows have their number cell cleared, so
                                                // they are skipped here and not sent.
                                                if(tt1.getText().toString().isEmpty()){
                                                    continue;
                                                }

                                                // Table rows use the jodi limits MB and MAB, checked
                                                // on the row's amount cell. maxBid is not consulted
                                                // here.
                                                if(!TextUtils.isEmpty(ShareprefManager.getExamData("MB",GameFinal.this))){
                                                    Integer s = Integer.parseInt(ShareprefManager.getExamData("MB",GameFinal.this));
                                                    if(Integer.parseInt(tt2.getText().toString()) < s){
                                                        progressBar.setVisibility(View.GONE);
                                                        Toast.makeText(GameFinal.this,"Jodi Minimum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }

                                                if(!TextUtils.isEmpty(ShareprefManager.getExamData("MAB",GameFinal.this))){
                                                    Integer s = Integer.parseInt(ShareprefManager.getExamData("MAB",GameFinal.this));
                                                    if(Integer.parseInt(tt2.getText().toString()) > s){
                                                        progressBar.setVisibility(View.GONE);
                                                        Toast.makeText(GameFinal.this,"Jodi Maximum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }



                                                if(!tt1.getText().toString().isEmpty()){
                                                    if(d==0){
                                                        // For example, digits 12 with amount 10 produce
                                                        // 0-11-10,0-12-10,0-21-10,0-22-10.
                                                        finalip = "0"+"-"+tt1.getText().toString() + "-"+tt2.getText().toString();
                                                    }else{
                                                        finalip = finalip+",0"+"-"+tt1.getText().toString()+"-"+tt2.getText().toString();
                                                    }
                                                    d++;
                                                }

                                            }
                                        }



                                    }else {
                                        // Mode 3 walks the same positions as add(): even positions
                                        // always, and odd ones only when pay1 is checked.
                                        for(int i=0; i<first.getText().toString().length(); i++){

                                            if(i%2==0 || pay1.isChecked()){
                                                int ii=i+1;

                                                // ii is i+1 for every row, matching the ids add()
                                                // used in mode 3, including those of reversed rows.
                                                String k = "100" + i + ii;
                                                String k2 = "200" + i + ii;

                                                int id = getResources().getIdentifier(k, "id", "com.my.package");
                                                int id1 = getResources().getIdentifier(k2, "id", "com.my.package");

                                                TextView tt1 = findViewById(id);
                                                TextView tt2 = findViewById(id1);

                                                // The table is rebuilt only on amount changes, so
                                                // after a change of digits or pati a row it was
                                                // not built with is missing, and is skipped.
                                                if(tt1 == null || tt1.getText().toString().isEmpty()){
                                                    continue;
                                                }

                                                if(!TextUtils.isEmpty(ShareprefManager.getExamData("MB",GameFinal.this))){
                                                    Integer s = Integer.parseInt(ShareprefManager.getExamData("MB",GameFinal.this));
                                                    if(Integer.parseInt(tt2.getText().toString()) < s){
                                                        progressBar.setVisibility(View.GONE);
                                                        Toast.makeText(GameFinal.this,"Jodi Minimum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }

                                                if(!TextUtils.isEmpty(ShareprefManager.getExamData("MAB",GameFinal.this))){
                                                    Integer s = Integer.parseInt(ShareprefManager.getExamData("MAB",GameFinal.this));
                                                    if(Integer.parseInt(tt2.getText().toString()) > s){
                                                        progressBar.setVisibility(View.GONE);
                                                        Toast.makeText(GameFinal.this,"Jodi Maximum Bid  is "+s+" Rs",Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }

                                                if(!tt1.getText().toString().isEmpty()){

                                                    if(d==0){
                                                        finalip = "0"+"-"+tt1.getText().toString()+"-"+tt2.getText().toString();
                                                    }else{
                                                        finalip = finalip+",0"+"-"+tt1.getText().toString()+"-"+tt2.getText().toString();
                                                    }
                                                    d++;

                                                }


                                            }

                                        }
                                    }


                            }
                                Log.d("game", "4");
                                // One request carries every entry. The stored token and username
                                // identify the player, and the subdomain string resource is sent
                                // alongside. The empty strings fill the remaining positions of
                                // GameResultSendData.
                                api apis = RetrofitClient.getRetrofit().create(api.class);
                                Call<GameResultResponse> call = apis.GAME(new GameResultSendData(token,username,finalip,gtype,gamename.getText().toString(),"","","","","",getString(R.string.subdomain)));
                                // Retrofit on Android delivers these callbacks on the main thread,
                                // which lets them update views and show toasts directly.
                                call.enqueue(new Callback<GameResultResponse>() {
                                    @Override
                                    public void onResponse(Call<GameResultResponse> call, Response<GameResultResponse> response) {
                                        // A null body, such as on an HTTP error, takes the
                                        // failure path, which hides the progress overlay.
                                        if(response.body() == null){
                                            onFailure(call, new HttpException(response));
                                            return;
                                        }
                                        // On success the screen shows a toast, speaks the message
                                        // and starts Main_Screen as a new task with the back stack
                                        // cleared, so Back does not return here.
                                        if(response.body().isStatus()){
                                            Toast.makeText(GameFinal.this, "Game OK Successfully!", Toast.LENGTH_SHORT).show();
                                            // QUEUE_FLUSH drops any utterance still queued before
                                            // speaking this one.
                                            GameFinal.this.textToSpeech.speak("Game OK Successfully!", TextToSpeech.QUEUE_FLUSH, null);
                                            Intent intent = new Intent(GameFinal.this,Main_Screen.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);

                                        }else{
                                            // A false status shows the server's message and leaves
                                            // the entries in place so the user can correct them
                                            // and submit again.
                                            Toast.makeText(GameFinal.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                        progressBar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onFailure(Call<GameResultResponse> call, Throwable t) {
                                        // Network errors, and HTTP errors routed here from
                                        // onResponse, both show the throwable's message.
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(GameFinal.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });


                        }else{
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(GameFinal.this, "Add Game Amount", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                        // This local i serves only as a counter for the grid loops below. The
                        // watcher parameters named i shadow it.
                        int i = 0;
                        // In mode 2 every change to the digits rebuilds the table. In mode 3 only
                        // the amounts watcher does.
                        first.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                if(filter == 2){
                                    add(first.getRootView());
                                }

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                // Amount changes rebuild the table in modes 2 and 3, but only once digits exist.
                // add() itself handles the mode 3 checks for even digit count, a missing amount
                // and pati.
                amounts.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if(!first.getText().toString().isEmpty()){
                            if(filter == 2 || filter == 3){
                                add(amounts.getRootView());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


                i = 0;
                // i is incremented before capture, so finalI is the field's 1-based position.
                // payment() recomputes the total from scratch and does not use it.
                for( int id : ids){
                    i++;
                    EditText edt1 = inflated.findViewById(id);
                    int finalI = i;
                    edt1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                                payment(String.valueOf(finalI), charSequence.toString(), "1");

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }
                i = 0;
                // Same wiring for the Andar fields. Every watcher funnels into payment(), so any
                // edit updates the single total.
                for( int id : ids1){
                    EditText edt1 = inflated.findViewById(id);
                    i++;
                    int finalIi = i;
                    edt1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                                payment(String.valueOf(finalIi), charSequence.toString(), "2");

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }

                i = 0;
                // Same wiring for the Bahar fields, again recomputing the whole total on each
                // change.
                for( int id : ids2){
                    EditText edt1 = inflated.findViewById(id);
                    i++;
                    int finalI = i;
                    edt1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                payment(String.valueOf(finalI), charSequence.toString(), "2");

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }



                // Hides the overlay once the grid and all of its listeners are in place.
                progressBar.setVisibility(View.GONE);

            }
        };
        handler.postDelayed(runnable, 100);

    }
    /**
     * Sums every non-empty field of the three grids into the total view. The arguments do not
     * affect the result. Because the whole sum is recomputed on each keystroke, edits and
     * deletions are both reflected. For example, 20 in one jodi field and 5 in an Andar field show
     * 25.
     */
    private void payment(String position, String value, String pay) {
        int amt = 0;
        for (int id : ids) {
            EditText edt1 = findViewById(id);
            if (!TextUtils.isEmpty(edt1.getText().toString())) {
                amt += Integer.parseInt(edt1.getText().toString());
            }
        }

        for (int id : ids1) {
            EditText edt1 = findViewById(id);
            if (!TextUtils.isEmpty(edt1.getText().toString())) {
                amt += Integer.parseInt(edt1.getText().toString());
            }
        }

        for (int id : ids2) {
            EditText edt1 = findViewById(id);
            if (!TextUtils.isEmpty(edt1.getText().toString())) {
                amt += Integer.parseInt(edt1.getText().toString());
            }
        }

        // The submit handler treats an empty total or a total of 0 as no bids, so this view gates
        // submission in mode 1.
        TextView amount = findViewById(R.id.amount);
        amount.setText("" + amt);
    }
    /**
     * Rebuilds the mode 2 or mode 3 table from scratch and sets the total to the row amount times
     * the row count. An empty first hides the card. In mode 3 the digit count must be even and an
     * amount and pati must be chosen; otherwise the card is hidden and the total reset to 0.
     */
    public  void add(View view){
        EditText first = findViewById(R.id.first);
        EditText amount  = findViewById(R.id.amounts);
        TextView tt = findViewById(R.id.amount);

        // Clearing the digits hides the table but leaves the total view as it was.
        if(first.getText().toString().isEmpty()){
            card.setVisibility(View.GONE);
            return;
        }

        if(filter==3) {

            // Mode 3 pairs digits two at a time, so an odd count would leave the last digit
            // without a partner.
            if (first.getText().toString().length() % 2 != 0) {
                Toast.makeText(this, "Fill Digit Based on Even ( 2 )", Toast.LENGTH_SHORT).show();
                card.setVisibility(View.GONE);
                tt.setText("0");
                return;
            }

            if (amount.getText().toString().isEmpty()) {
                Toast.makeText(this, "Fill Amount", Toast.LENGTH_SHORT).show();
                card.setVisibility(View.GONE);
                tt.setText("0");
                return;
            }

            // pay1 adds reversed pairs and pay2 keeps only even-position pairs. With neither
            // checked there is no pairing rule to apply.
            if(!pay1.isChecked() && !pay2.isChecked()){
                Toast.makeText(this, "Select Pati", Toast.LENGTH_SHORT).show();
                card.setVisibility(View.GONE);
                tt.setText("0");
                return;
            }


        }
        // removeAllViews drops the previous rows, including deleted ones, so a rebuild restores
        // every row.
        LinearLayout tabledata  = findViewById(R.id.tabledata);

        card.setVisibility(View.VISIBLE);
        tabledata.removeAllViews();

        LinearLayout.LayoutParams linearparams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout.LayoutParams linearparams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearparams2.setMargins(0,10,0,10);


        // A weight of 1 in a weight sum of 3 gives each of the three columns one third of the row
        // width.
        LinearLayout.LayoutParams textviewparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1);



        LinearLayout body = new LinearLayout(this);
        body.setLayoutParams(linearparams1);
        body.setOrientation(LinearLayout.VERTICAL);


        LinearLayout childlinear = new LinearLayout(this);
        childlinear.setLayoutParams(linearparams2);
        childlinear.setOrientation(LinearLayout.HORIZONTAL);
        childlinear.setWeightSum(3);
        childlinear.setPadding(15,15,15,15);
        childlinear.setBackgroundResource(R.drawable.border_bottom);



        TextView text1 = new TextView(this);
        text1.setText("NUMBER");
        text1.setTextSize(12);
        text1.setTextColor(Color.parseColor("#ffffff"));
        text1.setLayoutParams(textviewparam);
        text1.setTypeface(Typeface.DEFAULT_BOLD);
        text1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        TextView text3 = new TextView(this);
        text3.setText("AMOUNT");
        text3.setTextColor(Color.parseColor("#ffffff"));
        text3.setTextSize(12);
        text3.setLayoutParams(textviewparam);
        text3.setTypeface(Typeface.DEFAULT_BOLD);
        text3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);



        TextView text4 = new TextView(this);
        text4.setText("ACTION");
        text4.setTextSize(12);
        text4.setLayoutParams(textviewparam);
        text4.setTextColor(Color.parseColor("#ffffff"));
        text4.setTypeface(Typeface.DEFAULT_BOLD);
        text4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        childlinear.addView(text1);
        childlinear.addView(text3);
        childlinear.addView(text4);
        body.addView(childlinear);
        int v=0;
        // split("") yields one string per character, so digit[i] is the i-th typed digit. For
        // example, 1234 gives 1, 2, 3 and 4.
        String digit[] = first.getText().toString().split("");

        // rowAmount is the per-row amount at the time of the last rebuild. Every Delete button
        // subtracts this value, even after later edits.
        rowAmount = 0;

        // An empty amount leaves rowAmount at 0, so Delete then subtracts nothing.
        if(!TextUtils.isEmpty(amount.getText().toString())){
            rowAmount = Integer.parseInt(amount.getText().toString());
        }

        // Mode 2 emits every ordered pair, including doubles, so n digits give n times n rows. For
        // example, 12 gives 11, 12, 21 and 22, and v counts them for the total.
        if(filter == 2) {
            for (int i = 0; i < first.getText().toString().length(); i++) {

                if (!first.getText().toString().substring(i).isEmpty()) {

                    for (int ii = 0; ii < first.getText().toString().length(); ii++) {
                        v++;
                        LinearLayout childlinear2 = new LinearLayout(this);
                        childlinear2.setLayoutParams(linearparams2);
                        childlinear2.setOrientation(LinearLayout.HORIZONTAL);
                        childlinear2.setWeightSum(3);
                        // The row, number and amount views get numeric ids built from the two
                        // positions: i followed by ii for the row, prefixed by 100 for the number
                        // cell and by 200 for the amount cell. For example, i=0 and ii=1 give 1,
                        // 10001 and 20001. The submit handler and the Delete listener rebuild the
                        // same strings to find these views.
                        childlinear2.setId(Integer.parseInt(i+""+ii ));
                        childlinear2.setPadding(15,15,15,15);
                        childlinear2.setBackgroundResource(R.drawable.border_bottom);

                        TextView text11 = new TextView(this);
                        // The displayed number joins two digits, so 3 and 7 show as 37.
                        text11.setText(digit[i] + digit[ii]);
                        text11.setLayoutParams(textviewparam);
                        text11.setId(Integer.parseInt("100" + i + ii));
                        text11.setTextSize(12);
                        text11.setTextColor(Color.parseColor("#ffffff"));
                        text11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        TextView text33 = new TextView(this);
                        // An empty amount shows 0 in each row. The total is then left as it was,
                        // because the multiplication at the end needs an amount.
                        if(amount.getText().toString().isEmpty()){
                            text33.setText("0");
                        }else{
                            text33.setText(amount.getText().toString());
                        }

                        text33.setLayoutParams(textviewparam);
                        text33.setTextColor(Color.parseColor("#ffffff"));
                        text33.setId(Integer.parseInt("200" + i + ii));
                        text33.setTextSize(12);
                        text33.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);



                        TextView text44 = new TextView(this);
                        text44.setText("Delete");
                        text44.setBackgroundResource(R.drawable.button_design2);
                        text44.setPadding(0,12,0,12);
                        text44.setTextColor(Color.parseColor("#ffffff"));
                        int finalIi = ii;
                        int finalI = i;
                        // Delete hides the row and clears both of its cells, which the submit
                        // loops treat as removed, then subtracts rowAmount from the total.
                        text44.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is looked up again by its numeric id rather than through
                                // a held reference.
                                int id = getResources().getIdentifier(""+ finalI +finalIi, "id", "com.my.package");
                                LinearLayout ll = findViewById(id);
                                ll.setVisibility(View.GONE);
                                int id1 = getResources().getIdentifier("100" + finalI + finalIi, "id", "com.my.package");
                                int id2 = getResources().getIdentifier("200" + finalI + finalIi, "id", "com.my.package");
                                TextView tt1 = findViewById(id1);
                                TextView tt2 = findViewById(id2);
                                tt1.setText("");
                                tt2.setText("");

                                TextView tt = findViewById(R.id.amount);
                                int currentTotal = Integer.parseInt(tt.getText().toString());
                                tt.setText(""+(currentTotal-rowAmount));
                            }
                        });

                        text44.setLayoutParams(textviewparam);
                        text44.setTextSize(12);
                        text44.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        childlinear2.addView(text11);
                        childlinear2.addView(text33);
                        childlinear2.addView(text44);

                        body.addView(childlinear2);

                    }
                }
            }

        }else{
            // Mode 3 pairs digits by position: even i takes the next digit, and with pay1 odd i
            // takes the previous one. For example, 1234 gives 12 and 34, plus 21 and 43 with pay1.
            for (int i = 0; i < first.getText().toString().length(); i++) {

                if (i % 2 == 0 || pay1.isChecked()) {
                    v++;
                    LinearLayout childlinear2 = new LinearLayout(this);
                    childlinear2.setLayoutParams(linearparams2);
                    childlinear2.setOrientation(LinearLayout.HORIZONTAL);
                    childlinear2.setWeightSum(3);
                    // Ids use i and i+1 for every row, so reversed rows at odd positions get ids
                    // distinct from the even-position rows. For example, i=1 gives row 12 and
                    // number cell 10012, while i=0 gives 1 and 10001.
                    childlinear2.setId(Integer.parseInt(i+""+(i+1)));
                    childlinear2.setPadding(15,15,15,15);
                    childlinear2.setBackgroundResource(R.drawable.border_bottom);

                    // odd positions pair with the previous digit, even ones with the next
                    int diffx = 0;
                    if (!(i % 2 == 0 || i == 0)) {
                        diffx = 2;
                    }

                    TextView text11 = new TextView(this);
                    // For odd i, diffx=2 turns i+1 into i-1. For example, i=3 in 1234 shows
                    // digit[3] followed by digit[2], which is 43.
                    text11.setText(digit[i] + digit[i + 1 - diffx]);
                    text11.setLayoutParams(textviewparam);
                    text11.setId(Integer.parseInt("100" + i + (i + 1)));
                    text11.setTextSize(12);
                    text11.setTextColor(Color.parseColor("#ffffff"));
                    text11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                    TextView text33 = new TextView(this);
                    if (amount.getText().toString().isEmpty()) {
                        text33.setText("0");
                    } else {
                        text33.setText(amount.getText().toString());
                    }

                    text33.setLayoutParams(textviewparam);
                    text33.setTextColor(Color.parseColor("#ffffff"));
                    text33.setId(Integer.parseInt("200" + i + (i + 1)));
                    text33.setTextSize(12);
                    text33.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);



                    TextView text44 = new TextView(this);
                    text44.setText("Delete");
                    text44.setBackgroundResource(R.drawable.button_design2);
                    text44.setPadding(0,12,0,12);
                    text44.setTextColor(Color.parseColor("#ffffff"));
                    int finalIi = i + 1;
                    int finalI = i;
                    text44.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = getResources().getIdentifier(""+ finalI +finalIi, "id", "com.my.package");
                            LinearLayout ll = findViewById(id);
                            ll.setVisibility(View.GONE);
                            int id1 = getResources().getIdentifier("100" + finalI + finalIi, "id", "com.my.package");
                            int id2 = getResources().getIdentifier("200" + finalI + finalIi, "id", "com.my.package");
                            TextView tt1 = findViewById(id1);
                            TextView tt2 = findViewById(id2);
                            tt1.setText("");
                            tt2.setText("");

                            TextView tt = findViewById(R.id.amount);

                            int currentTotal = Integer.parseInt(tt.getText().toString());
                            tt.setText(""+(currentTotal-rowAmount));

                        }
                    });
                    text44.setLayoutParams(textviewparam);
                    text44.setTextSize(12);
                    text44.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                    childlinear2.addView(text11);
                    childlinear2.addView(text33);
                    childlinear2.addView(text44);

                    body.addView(childlinear2);


                }

            }
        }

        crossing = 1;
        // The total is the amount times the row count. For example, amount 10 with digits 1234 and
        // pay2 makes 2 rows and a total of 20.
        if(!TextUtils.isEmpty(amount.getText().toString())) {
            tt.setText("" + (Integer.parseInt(amount.getText().toString()) * v));
        }

        // The new body is attached only after all of its rows exist.
        tabledata.addView(body);
    }

    @Override
    protected void onDestroy() {
        // The timers would otherwise run on until the close time and hold this screen, and the
        // speech engine would keep its service connection.
        countDownTimer.cancel();
        if(maxTimer != null){
            maxTimer.cancel();
        }
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Formats the remaining time as hours, minutes and seconds for the limit banner. Hours are not
     * wrapped, and 3,723,000 ms shows as 01:02:03.
     */
    private void updateLimitText(long millisUntilFinished) {
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

        String countdownText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

        limittext.setText("मोटी जोडी लास्ट टाइम : "+countdownText);

    }

    /**
     * Parses an HH:mm string to milliseconds on the formatter's base date, the same day the
     * current time is parsed onto, so only differences between such values are meaningful. Any
     * exception during parsing is caught and gives 0.
     */
    private long getCloseTimeMillis(String closetimes) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date closeTime = sdf.parse(closetimes);

            return closeTime.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Same formatting as updateLimitText, written to the close-time countdown view without a
     * prefix.
     */
    private void updateCountdownText(long millisUntilFinished) {
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

        String countdownText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

        countdownTextView.setText(countdownText);

    }
}
