/*
 * Lets a signed-in user ask to withdraw points to Google Pay, PhonePe, Paytm or a bank account,
 * and sends that request to the server. onCreate wires the views and listeners, and the submit
 * handler does all the work. That handler validates the amount against stored limits, validates
 * the fields of the chosen method, builds a mode and remark text, and checks that the current time
 * falls inside the stored withdrawal window. Only then does it enqueue the Retrofit call. On
 * success the user returns to Main_Screen.
 */
package com.calteto.matka777;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.MembershipSendData;
import com.calteto.matka777.model.RegistrationResponse;
import com.calteto.matka777.storage.ShareprefManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class WithdrawPoint extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_point);

        TextView ntext = findViewById(R.id.ntext);

        ImageView backbtn = findViewById(R.id.back);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The notice text comes from stored preferences. It is shown, and selected so a
        // marquee-style TextView can scroll, only when that value is non-empty. Otherwise the view
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(ShareprefManager.getExamData("digit55",WithdrawPoint.this))) {
            ntext.setText(ShareprefManager.getExamData("digit55", this));
            ntext.setSelected(true);
            ntext.setVisibility(View.VISIBLE);
        }


        Button submit = findViewById(R.id.submit);

        // Token and username are read once here and captured by the submit listener. Values stored
        // after the screen opens are not seen until it is recreated.
        String token = ShareprefManager.getExamData("TOKEN", this);
        String username = ShareprefManager.getExamData("USERNAME", this);



        RadioButton pay1 = findViewById(R.id.pay1);
        RadioButton pay2 = findViewById(R.id.pay2);
        RadioButton pay3 = findViewById(R.id.pay3);
        RadioButton pay4 = findViewById(R.id.pay4);

        LinearLayout screen1 = findViewById(R.id.screen1);
        LinearLayout screen2 = findViewById(R.id.screen2);

        EditText upiid = findViewById(R.id.upiid);

        // Each of the four radio listeners fires on both check and uncheck, so each acts only when
        // its own button is checked. The first three show the single-number panel (screen1) and
        // hide the bank panel.
        pay1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pay1.isChecked()){

                    screen1.setVisibility(View.VISIBLE);
                    screen2.setVisibility(View.GONE);

                    // The intent extra, when non-empty, pre-fills the number field, overwriting
                    // anything the user typed. The "" + prefix turns the extra into a String for
                    // setText.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("wgoogle"))){
                        upiid.setText(""+getIntent().getStringExtra("wgoogle"));

                    }

                }

            }
        });

        pay2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pay2.isChecked()){

                    screen1.setVisibility(View.VISIBLE);
                    screen2.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(getIntent().getStringExtra("wphone"))){
                        upiid.setText(""+getIntent().getStringExtra("wphone"));

                    }
                }

            }
        });

        pay3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pay3.isChecked()){

                    screen1.setVisibility(View.VISIBLE);
                    screen2.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(getIntent().getStringExtra("wpaytm"))){
                        upiid.setText(""+getIntent().getStringExtra("wpaytm"));

                    }
                }

            }
        });

        // The bank option swaps the panels the other way, showing screen2 with the account fields.
        // It pre-fills nothing.
        pay4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pay4.isChecked()){
                    screen2.setVisibility(View.VISIBLE);
                    screen1.setVisibility(View.GONE);


                }

            }
        });

        RelativeLayout progressBar = findViewById(R.id.progressBar);

        EditText amount = findViewById(R.id.name);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is shown before any check. Every early return below hides it again,
                // so a failed validation never leaves it stuck on screen.
                progressBar.setVisibility(View.VISIBLE);

                if (amount.getText().toString().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(WithdrawPoint.this, "Fill Amount", Toast.LENGTH_SHORT).show();
                    return;

                } else {

                    // MW and MAW are the stored minimum and maximum withdrawal amounts. Both
                    // bounds are inclusive. With MW 500 and MAW 10000, an entry of 500 or 10000
                    // passes, while 499 or 10001 shows the matching toast.
                    Integer minimum= Integer.parseInt(ShareprefManager.getExamData("MW", WithdrawPoint.this));
                    Integer maximum = Integer.parseInt(ShareprefManager.getExamData("MAW", WithdrawPoint.this));

                    if (Integer.parseInt(amount.getText().toString())< minimum ){

                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Minimum Amount Withdraw is " + minimum + " Rs", Toast.LENGTH_SHORT).show();

                        return;                    }

                    if (Integer.parseInt(amount.getText().toString())> maximum ){

                        progressBar.setVisibility(View.GONE);

                        Toast.makeText(WithdrawPoint.this, "Maximum Amount Withdraw is " + maximum + " Rs", Toast.LENGTH_SHORT).show();

                        return;                    }

                }

                // The method check runs after the amount check, so an empty amount is reported
                // first even when no method is picked.
                if (!pay1.isChecked() && !pay2.isChecked() && !pay3.isChecked() && !pay4.isChecked()){
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(WithdrawPoint.this, "Select Method", Toast.LENGTH_SHORT).show();
                    return;                }

                String mode = "";

                String remark="";

                EditText accountname = findViewById(R.id.accountname);
                EditText account1 = findViewById(R.id.account1);
                EditText account2 = findViewById(R.id.account2);
                EditText ifsc = findViewById(R.id.ifsc);

                // The three wallet methods share one number field, and only its emptiness is
                // checked. Because the ifs are sequential, a later checked button would override
                // an earlier one's labels. For example, with pay2 checked and "x" entered, remark
                // becomes "PhonePe - x" and mode becomes "PhonePe".
                if (pay1.isChecked() || pay2.isChecked() || pay3.isChecked()){
                    if (upiid.getText().toString().isEmpty()){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Enter Number", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    if (pay1.isChecked()) {
                        remark= "Google";
                        mode = "Google Pay";
                    }
                    if (pay2.isChecked()) {
                        remark= "PhonePe";
                        mode = "PhonePe";
                    }
                    if (pay3.isChecked()){
                        remark= "Paytm";
                        mode = "Paytm";
                    }
                    remark= remark+" - "+upiid.getText().toString();
                }

                // Bank details are checked in field order, and the first empty or mismatched field
                // stops the submit with its own message. The two account numbers must match
                // exactly as strings.
                if (pay4.isChecked()){

                    if (accountname.getText().toString().isEmpty()){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Fill Account Holder Name", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (account1.getText().toString().isEmpty()){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Fill Account Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (account2.getText().toString().isEmpty()){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Fill Confirm Account Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!account2.getText().toString().equals(account1.getText().toString())){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Account Number & Confirm Account Number Not Match", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (ifsc.getText().toString().isEmpty()){
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WithdrawPoint.this, "Fill IFSC Code", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Remark is still empty here unless a wallet branch also ran. For holder "A",
                    // account "123" and IFSC "X", it becomes " - A - 123 X".
                    mode = "Bank";
                    remark= remark+" - "+accountname.getText().toString()+" - "+account1.getText().toString()+" "+ifsc.getText().toString();


                }



                // WOPEN and WCLOSE are the stored withdrawal window times, in the same HH:mm form
                // as the parser below.
                String wopen = ShareprefManager.getExamData("WOPEN",WithdrawPoint.this);
                String wclose = ShareprefManager.getExamData("WCLOSE",WithdrawPoint.this);

                Date open = null;
                Date close = null;

                try {
                    // Parsing only hours and minutes puts all three dates on the same base day, so
                    // the comparison below is by time of day alone. The check assumes open comes
                    // before close within one day.
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                    open = parser.parse(wopen);
                    close = parser.parse(wclose);

                    Calendar rightNow = Calendar.getInstance();
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                    // Current hour and minute are rebuilt as text and parsed the same way so that
                    // they compare like-for-like with open and close. With open "10:00" and close
                    // "18:00", 10:00 is accepted and 18:00 is refused.
                    Date userDate = parser.parse(Hr + ":" + Mm);


                    // withdrawals are accepted from the configured open time until the close time
                    if (!userDate.before(open) && userDate.before(close)) {

                        api apis = RetrofitClient.getRetrofit().create(api.class);

                        // The request carries the entered amount, an empty fourth field, the
                        // chosen mode, the app's subdomain resource, the fixed type "withdraw" and
                        // the built remark.
                        Call<RegistrationResponse> call = apis.SubscribeMembership(new MembershipSendData(token, username, amount.getText().toString(),
                                "", mode, getString(R.string.subdomain),"withdraw", remark));
                        call.enqueue(new Callback<RegistrationResponse>() {
                            @Override
                            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                                // A null body, such as on an HTTP error, takes the failure path.
                                if (response.body() == null) {
                                    onFailure(call, new HttpException(response));
                                    return;
                                }
                                // Submit stays disabled after a success. A refusal, like
                                // onFailure, makes it clickable again for a retry.
                                submit.setClickable(!response.body().isStatus());
                                if (response.body().isStatus()) {
                                    Toast.makeText(WithdrawPoint.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    // CLEAR_TOP returns to an existing Main_Screen in the back
                                    // stack, finishing the activities above it, including this
                                    // one. Without an existing instance it starts a new one.
                                    Intent intent = new Intent(WithdrawPoint.this, Main_Screen.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // A refusal shows the server's message and keeps the screen so
                                    // the user can edit and resubmit.
                                    Toast.makeText(WithdrawPoint.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                }
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                                submit.setClickable(true);
                                progressBar.setVisibility(View.GONE);
                                // This message is shown for every failure, including HTTP errors
                                // routed here from onResponse, not only for lost connectivity.
                                Toast.makeText(WithdrawPoint.this, "No Internet !", Toast.LENGTH_SHORT).show();

                            }
                        });

                        // While the call is in flight the overlay stays up and submit is held, so
                        // a second tap sends nothing. The callbacks hide the overlay.
                        submit.setClickable(false);
                    } else {
                        // Outside the window no request is sent. The toast quotes the stored open
                        // and close strings as they are.
                        progressBar.setVisibility(View.GONE);

                        Toast.makeText(WithdrawPoint.this, "Withdraw Will be possible from " + wopen + " to this " + wclose + " time", Toast.LENGTH_SHORT).show();

                    }

                } catch (ParseException e) {
                    // A stored window time that does not parse as HH:mm ends the submit silently.
                    // Only the overlay is hidden and the trace is logged, with no toast.
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            }
        });

    }
}
