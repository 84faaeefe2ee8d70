/*
 * Runs the home dashboard. onCreate binds views, wires the handlers that need no server data, and
 * calls func once. func sends one dashboard request; its callback fills the header, a featured
 * market card, grids of open and closed games and the contact and social links, and copies many
 * response values into ShareprefManager for other screens. Pull-to-refresh, the refresh button and
 * the adapters' callbacks all call func again, which rebinds every response-driven view and
 * listener. Several fields are written only in that callback and read later by click handlers, so
 * taps before the first successful load see null or earlier values.
 */
package com.calteto.matka777;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.calteto.matka777.Adapter.GReferal;
import com.calteto.matka777.Adapter.Referal;
import com.calteto.matka777.Adapter.SliderAdapter;
import com.calteto.matka777.api.RetrofitClient;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.Basic_SendData;
import com.calteto.matka777.model.DashboardGame;
import com.calteto.matka777.model.DashboardPayment;
import com.calteto.matka777.model.DashboardResponse;
import com.calteto.matka777.model.DashboardResponseData;
import com.calteto.matka777.storage.ShareprefManager;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapter listener interfaces so the open and closed game grids can pass item
 * events back here. Both grids register this activity, and a reload request from either one goes
 * through func.
 */
public class Main_Screen extends AppCompatActivity implements Referal.OnItemClickListener, GReferal.OnItemClickListener {

    boolean isShown;


    /**
     * Link and text values copied from the last successful dashboard response. Click handlers read
     * them at tap time, so before the first load they are null, and after a refresh they hold the
     * newest values.
     */
    String telegramurl,instaurl, facebookurl, addfundtxt, youtubeurl, withdrowvideourl, depositevideourl, howtoplaypage;
    String howtoplay;
    String btn_textLink;
    /**
     * Contact values for the WhatsApp and call buttons, set in the response callback and read when
     * those buttons are tapped.
     */
    String whatsppvalue = null;
    String callvalue = null;

    LinearLayout howtoplaylay;
    SwipeRefreshLayout pullToRefresh;
    TextView btn_text, refreshbtn;
    ImageView instaimg, facebookimg, youtubeimg,teligramimg;
    CardView  clickTeligram;

    /**
     * Body text for the notice dialog, set from the response just before showImportantNoticeDialog
     * can run, so the dialog always shows the text of the same load.
     */
    private String poptext;
    /**
     * Preference file that stores only the id of the last notice the user closed. Logout clears
     * this whole file, so the notice shows again on the next login.
     */
    SharedPreferences prefs;
    private static final String PREF_NAME = "POPUPMyPrefs";
    private static final String KEY_SHOWN = "notice_shown";

    /**
     * Holds the last dismissed notice id. A missing entry reads as "0", and the notice is shown
     * whenever the server's id differs from the stored one.
     */
    private static final String KEY_POPUPID = "popup_id";
    private String popupId;


    /**
     * Account flag derived from the response: "0" when the account is active and "1" when it is
     * inactive. It stays null until the first successful load, so the wallet and add-money taps do
     * nothing before then.
     */
    String accountFlag = null;

    /**
     * Adapter callback that asks for a full reload. It reruns func, which refetches the dashboard
     * and rebuilds both grids.
     */
    @Override
    public void uiRefershcall() {
        func();
    }

    /**
     * Item view taps from the adapters need no action on this screen, so this callback is empty.
     */
    @Override
    public void onViewClick(int position, String sid , int number) {

    }

    /**
     * Lists reused across reloads. The response callback clears both and then refills them, so a
     * refresh never keeps games from an earlier load. Each game goes into exactly one list,
     * according to isMarketClosed.
     */
    ArrayList<DashboardGame> playlist = new ArrayList<>();
    ArrayList<DashboardGame> closedList = new ArrayList<>();
    RelativeLayout bgMainmarket;
    ImageView applogo;
    CircleImageView mainGameLgo;
    TextView tv_title , tv_result , tv_play , tv_subtitle ;
    TextView lastResultHeading;

    /**
     * The back key closes one overlay at a time in a fixed order: the menu panel, then the contact
     * panel, then the profile panel. Only when none of them is visible does it ask whether to
     * exit.
     */
    @Override
    public void onBackPressed() {
        NestedScrollView extra = findViewById(R.id.extra);
        RelativeLayout contactscreen = findViewById(R.id.contactscreen);
        LinearLayout profilescreen = findViewById(R.id.profilescreen);

        if (extra.getVisibility() == View.VISIBLE) {
            extra.setVisibility(View.GONE);
            return;
        }
        if (contactscreen.getVisibility() == View.VISIBLE) {
            contactscreen.setVisibility(View.GONE);
            return;
        }
        if (profilescreen.getVisibility() == View.VISIBLE) {
            profilescreen.setVisibility(View.GONE);
            return;
        }

        // Non-cancelable confirmation: only "Yes" finishes the activity, and "No" just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are You Sure You Want To Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        pullToRefresh = findViewById(R.id.pullToRefresh);
        refreshbtn = findViewById(R.id.refreshbtn);
        instaimg = findViewById(R.id.imginsta);
        facebookimg = findViewById(R.id.imgfacebook);
        youtubeimg = findViewById(R.id.imgyoutube);
        teligramimg =  findViewById(R.id.imgTelegram);
        clickTeligram = findViewById(R.id.clickTeligram);
        howtoplaylay = findViewById(R.id.howtoplayclick);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        btn_text = findViewById(R.id.btn_text);

        bgMainmarket = findViewById(R.id.bgMainmarket);
        applogo = findViewById(R.id.applogo);

        mainGameLgo = findViewById(R.id.mainGameLgo);

        tv_title = findViewById(R.id.tv_title);
        tv_result = findViewById(R.id.tv_result);
        tv_play = findViewById(R.id.tv_play);
        lastResultHeading = findViewById(R.id.lastResultHeading);

        // Opened before func runs, because the response callback reads the stored notice id from
        // this field.
        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        Log.d("checkpopuid: ", popupId + " cc");
        requestNotificationPermission();
        // Subscribes the device to a messaging topic, so messages sent to that topic reach it
        // without a per-user token.
        FirebaseMessaging.getInstance().subscribeToTopic("makta777Users");


        // The spinner is turned on by hand here because func's callback turns it off on success,
        // on a false status and on failure.
        refreshbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullToRefresh.setRefreshing(true);
                func();
            }
        });
        LinearLayout homeSection = findViewById(R.id.section1);
        homeSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts this screen with a copy of the launching intent. CLEAR_TOP removes any
                // activities above an existing instance of this screen.
                Intent intent = new Intent(getIntent());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        LinearLayout withdrawSection = findViewById(R.id.section33);
        withdrawSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Withdrawal window bounds cached as HH:mm by an earlier dashboard load. Until one
                // has been saved, parsing fails and the tap does nothing except log a stack trace.
                String wopen = ShareprefManager.getExamData("WOPEN", Main_Screen.this);
                String wclose = ShareprefManager.getExamData("WCLOSE", Main_Screen.this);


                // set user date here for comparison
                try {

                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                    Date open = parser.parse(wopen);
                    Date close = parser.parse(wclose);
                    Calendar rightNow = Calendar.getInstance();
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                    // The hour and minute are not zero-padded, for example "9:5", but
                    // SimpleDateFormat reads it as 09:05. All three dates fall on the same epoch
                    // day, so only the time of day is compared.
                    Date userDate = parser.parse(Hr + ":" + Mm);

                    // The window opens at its announced minute and ends before the close minute.
                    // With wopen "10:00" and wclose "18:00", a tap at 10:00 is allowed and a tap
                    // at 18:00 is refused. Open must be earlier than close for any time to pass.
                    if (!userDate.before(open) && userDate.before(close)) {

                        Intent intent = new Intent(Main_Screen.this, WithdrawPoint.class);
                        startActivity(intent);

                    } else {

                        Toast.makeText(Main_Screen.this, "Withdraw Will be possible from "+ wopen+ " to this " + wclose + " time", Toast.LENGTH_SHORT).show();
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });

        // Passes four values from the last load to the how-to-play screen. Any of them is null if
        // no response has arrived yet.
        howtoplaylay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("dataurl-->", howtoplay + " ccc");
                Intent intent = new Intent(Main_Screen.this, HowToPlayPage.class);
                intent.putExtra("howtoplaypage", howtoplaypage);
                intent.putExtra("howtoplay", howtoplay);
                intent.putExtra("withdrowvideourl", withdrowvideourl);
                intent.putExtra("depositevideourl", depositevideourl);
                startActivity(intent);

            }
        });


        LinearLayout walletSection = findViewById(R.id.section3);
        walletSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the wallet only for an active account. The comparison is written with the
                // constant first, so a null flag before the first load simply does nothing.
                if ("0".equals(accountFlag)) {

                    Intent intent = new Intent(Main_Screen.this, Wallet.class);
                    startActivity(intent);
                }

            }
        });

        // The History screen is reused for several lists. The "type" extra is the title and
        // "types" picks the list, here winnings.
        LinearLayout winningHistorySection = findViewById(R.id.section7);
        winningHistorySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, History.class);
                intent.putExtra("type", "Winning History");
                intent.putExtra("types", "winning");
                intent.putExtra("para", "0");
                startActivity(intent);
            }
        });

        LinearLayout bidHistorySection = findViewById(R.id.section8);
        bidHistorySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same History screen, with "bid" picked as the list type.
                Intent intent = new Intent(Main_Screen.this, History.class);
                intent.putExtra("type", "Bid History");
                intent.putExtra("types", "bid");
                intent.putExtra("para", "0");
                startActivity(intent);
            }
        });

        LinearLayout bankSection = findViewById(R.id.section9);
        bankSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, Bank.class);
                startActivity(intent);
            }
        });

        LinearLayout gameRatesSection = findViewById(R.id.section12);
        gameRatesSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "games" extra "0" is passed along to GameRates, which reads it.
                Intent intent = new Intent(Main_Screen.this, GameRates.class);
                intent.putExtra("games", "0");
                startActivity(intent);
            }
        });

        LinearLayout winnerListSection = findViewById(R.id.section0);
        winnerListSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens History with the "xyz" extra and an empty type. These differ from the
                // winning and bid entries above.
                Intent intent = new Intent(Main_Screen.this, History.class);
                intent.putExtra("xyz", "0");
                intent.putExtra("type", "");
                startActivity(intent);
            }
        });

        LinearLayout logoutSection = findViewById(R.id.section15);
        logoutSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout blanks the stored token and username and clears the notice preferences.
                // The NEW_TASK and CLEAR_TASK flags empty the task, so back cannot return to this
                // dashboard.
                Intent intent = new Intent(Main_Screen.this, Login.class);
                ShareprefManager.setExamData("TOKEN", "", Main_Screen.this);
                ShareprefManager.setExamData("USERNAME", "", Main_Screen.this);
                SharedPreferences sharedPref = getSharedPreferences("POPUPMyPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.clear();
                editor.apply();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }
        });

        // The swipe gesture follows the same path as the refresh button. func's callback stops the
        // spinner.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(true);
                func();
            }
        });
        // The first dashboard load. The social-link handlers below read URL fields that this call
        // fills in asynchronously.
        func();


        instaimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each social icon parses its URL field at tap time. A missing handler app is
                // reported through the exception's message in a toast.
                Log.d("checkurls: ", instaurl + " " + facebookurl + " " + youtubeurl + " " +telegramurl);
                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(instaurl));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        facebookimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookurl));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        teligramimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramurl));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The Telegram card and the Telegram icon open the same telegramurl.
        clickTeligram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramurl));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        youtubeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeurl));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Shows the server notice in a dialog that cannot be dismissed by back or by tapping outside
     * it. Only the close button records popid as seen. Until that button is tapped, every
     * dashboard load whose id differs from the stored one shows the dialog again.
     */
    private void showImportantNoticeDialog(SharedPreferences prefs , String popid) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_layout);
        dialog.setCancelable(false);

        TextView closeBtn = dialog.findViewById(R.id.closeBtn);
        TextView msgdes = dialog.findViewById(R.id.msgdesc);

        msgdes.setText(poptext);

        // Saves the id before dismissing, so the next load compares against it and skips this
        // notice.
        closeBtn.setOnClickListener(v -> {
            prefs.edit().putString(KEY_POPUPID, popid).apply();
            dialog.dismiss();
        });

        // Clears the window background so that only the popup layout's own drawing is visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
    }

    /**
     * Rebuilds everything that depends on the dashboard. It first rebinds the static overlay
     * buttons, then sends the request. The callback fills views and fields and registers new click
     * handlers, replacing those of the previous call, because setOnClickListener keeps one
     * listener per view.
     */
    private void func() {

        SliderView sliderView = findViewById(R.id.slider);
        api apis = RetrofitClient.getRetrofit().create(api.class);
        // Credentials saved at login go into the request body. After logout both are empty
        // strings.
        String token = ShareprefManager.getExamData("TOKEN", this);
        String username = ShareprefManager.getExamData("USERNAME", this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerView recyclerView2 = findViewById(R.id.recycler_view2);
        // The closed-games grid uses two columns. The open-games grid gets its own two-column grid
        // in the callback.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setNestedScrollingEnabled(false);

        LinearLayout nav_view = findViewById(R.id.navs);
        NestedScrollView extra = findViewById(R.id.extra);

        RelativeLayout progressBar = findViewById(R.id.progress);
        LinearLayout addMoney = findViewById(R.id.addmoney);


        Toolbar toolbar = findViewById(R.id.toolbar);


        LinearLayout profilescreen = findViewById(R.id.profilescreen);
        TextView profileuser = findViewById(R.id.profileuser);
        // Shows the stored username right away from local storage, without waiting for the
        // response.
        profileuser.setText("" + ShareprefManager.getExamData("USERNAME", this));

        RelativeLayout contactscreen = findViewById(R.id.contactscreen);
        ImageView menu = findViewById(R.id.menu);

        // The menu icon shows the menu panel and hides the other two panels, so at most one panel
        // is visible at a time.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extra.setVisibility(View.VISIBLE);
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.GONE);
            }
        });

        // b5 and b1 both hide all three panels, which brings back the plain dashboard.
        RelativeLayout b5 = findViewById(R.id.b5);
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.GONE);
                extra.setVisibility(View.GONE);
            }
        });

        RelativeLayout b1 = findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.GONE);
                extra.setVisibility(View.GONE);
            }
        });

        // Shows only the contact panel. The contact text inside it is filled from the response.
        RelativeLayout b4 = findViewById(R.id.b4);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.VISIBLE);
                extra.setVisibility(View.GONE);
            }
        });

        RelativeLayout b2 = findViewById(R.id.b2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP brings back an existing WithdrawStatement instance and drops the
                // screens above it, instead of stacking a new copy.
                Intent intent = new Intent(Main_Screen.this, WithdrawStatement.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Reads this app's own version name so the server can decide, through getVersion_status,
        // whether the update panel is shown.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String version = pInfo.versionName;

        // Request body: username, token, the subdomain string resource, a fixed literal and the
        // version name, in the order Basic_SendData takes them.
        Call<DashboardResponse> call = apis.Dashboard(new Basic_SendData(username, token, getString(R.string.subdomain), "Galidisswar", version));

        // Retrofit on Android runs these callbacks on the main thread, so the view updates below
        // can be made directly.
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {

                // Every view and stored value below is updated only when the server reports
                // success. Otherwise, an HTTP error without a body included, only the spinners
                // are stopped.
                if (response.body() != null && response.body().isStatus()) {

                    youtubeurl = response.body().getYoutube_link();
                    facebookurl = response.body().getFacebook_link();
                    instaurl = response.body().getInstagram_link();
                    telegramurl = response.body().getTelegram_link();
                    addfundtxt = response.body().getAddfundtxt();
                    btn_text.setText(response.body().getBtn_txt());
                    howtoplay = response.body().getHowtoplay();

                    poptext = response.body().getPoptext();

                    String logoPath = response.body().getGame_logo_path();
                    // Saves the logo path through Utility and loads it into the header logo.
                    Utility.saveLogoPath(Main_Screen.this, logoPath);
                    Utility.loadImage(Main_Screen.this, logoPath, applogo);
                    // Reads the id of the last dismissed notice. A stored value of "0" and a
                    // server id of "5" differ, so the dialog shows; after it is closed, "5" is
                    // stored and later loads with "5" skip it.
                    popupId = prefs.getString(KEY_POPUPID, "0");

                    Log.d("checkpopid:: " , response.body().getPopupid() +  " c popid: " + popupId );
                    if (!popupId.equals(response.body().getPopupid())) {
                        showImportantNoticeDialog(prefs, response.body().getPopupid());
                    }
                    Log.d("checkgames: ", response.body().getGame().size() + "   12 ");
                    depositevideourl = response.body().getDeposit_link();
                    withdrowvideourl = response.body().getWithdrwal_link();
                    howtoplaypage = response.body().getHowtoplaypage();
                    btn_textLink = response.body().getBtn_txt_link();
                    // Hides the header button when the server sends empty button text, and shows
                    // it otherwise.
                    if(response.body().getBtn_txt().isEmpty() || response.body().getBtn_txt().equals(""))
                    {
                        btn_text.setVisibility(View.GONE);
                    }
                    else{
                        btn_text.setVisibility(View.VISIBLE);
                    }


                    ImageView wallet = findViewById(R.id.rules);
                    TextView contacttext = findViewById(R.id.contacttext);
                    // The phonepay value is rendered as HTML, so its markup shows as formatted
                    // text in the contact panel.
                    contacttext.setText(Html.fromHtml("" + response.body().getPhonepay()));

                    LinearLayout extraa = findViewById(R.id.extraa);
                    TextView txt = findViewById(R.id.points);
                    String accountstatus = response.body().getAccount();
                    String flag = "0";

                    wallet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(Main_Screen.this, TransferPoint.class);
                            // Hands the notification list to TransferPoint through the intent,
                            // cast to Serializable so putExtra accepts it.
                            intent.putExtra("list", (Serializable) response.body().getNotifications());
                            startActivity(intent);
                        }
                    });


                    try {
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        String version = pInfo.versionName;
                        Log.d("versiondata-->: ", version + " ccc");
                        RelativeLayout updatediv = findViewById(R.id.updatediv);
                        // The server decides whether the update panel is shown. The locally read
                        // version is only logged here; it was already sent in the request.
                        if ((response.body().getVersion_status())) {
                            TextView view2 = findViewById(R.id.updatetext1);
                            TextView view3 = findViewById(R.id.updatetext2);
                            TextView updatebutton = findViewById(R.id.updatebutton);
                            TextView refresh = findViewById(R.id.refresh);
                            updatediv.setVisibility(View.VISIBLE);

                            updatebutton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The update button opens the URL stored under panna22, the
                                    // same value that the share messages append.
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getPanna22()));
                                    startActivity(browserIntent);
                                }
                            });

                            refresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Relaunches this screen with CLEAR_TOP, which triggers a
                                    // fresh load.
                                    Intent intent = new Intent(getIntent());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });


                        } else {
                            updatediv.setVisibility(View.GONE);
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }


                    LinearLayout shareSection = findViewById(R.id.section13);
                    shareSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // Builds a plain-text share of a fixed Hindi message plus the
                                // panna22 URL, opened through a chooser. Errors here are swallowed
                                // silently.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                String shareMessage = "\n" +
                                        "घर बैठे गेम प्ले करो अपने यार दोस्तों को शेयर करो सबसे ट्रस्टेड और सबसे ईमानदार मटका एप्लीकेशन 960 रेट ✅\n"
                                        + "\n\n";
                                shareMessage = shareMessage + response.body().getPanna22() + "\n\n";
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            } catch (Exception e) {
                            }
                        }
                    });

                    // Same share message as section13, but an error shows a toast instead of being
                    // ignored.
                    RelativeLayout b3 = findViewById(R.id.b3);
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                String shareMessage = "\n" +
                                        "घर बैठे गेम प्ले करो अपने यार दोस्तों को शेयर करो सबसे ट्रस्टेड और सबसे ईमानदार मटका एप्लीकेशन 960 रेट ✅" + "\n\n";
                                shareMessage = shareMessage + response.body().getPanna22() + "\n\n";
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            } catch (Exception e) {
                                Toast.makeText(Main_Screen.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Only the exact strings "Inactive" and "inactive" count as inactive; any
                    // other value is treated as active. The inactive branch hides the wallet views
                    // and sets the flag that blocks wallet and add-money taps.
                    if (!(accountstatus.equals("Inactive") || accountstatus.equals("inactive"))) {
                        extraa.setVisibility(View.VISIBLE);
                        txt.setVisibility(View.VISIBLE);
                        nav_view.setVisibility(View.VISIBLE);
                    } else {
                        extraa.setVisibility(View.GONE);
                        wallet.setVisibility(View.GONE);
                        txt.setVisibility(View.GONE);
                        flag = "1";
                    }
                    accountFlag = flag;

                    // The balance is shown with a rupee prefix even when the account is inactive
                    // and the view is hidden.
                    txt.setText("₹ " + response.body().getWallet());
                    TextView mtext = findViewById(R.id.mtext);

                    if (TextUtils.isEmpty(response.body().getNotification())) {
                        mtext.setVisibility(View.GONE);
                    } else {
                        mtext.setVisibility(View.VISIBLE);
                        mtext.setText(response.body().getNotification());
                        // Selecting the TextView is what starts a marquee scroll when its layout
                        // uses marquee ellipsizing. An empty notification hides the line instead.
                        mtext.setSelected(true);
                    }
                    LinearLayout gameVideo = findViewById(R.id.gamevideo);
                    LinearLayout withdrawVideo = findViewById(R.id.withdrawviewo);
                    LinearLayout depositVideo = findViewById(R.id.depositvideo);
                    // Each video entry is made visible and linked only when its URL is non-empty.
                    // None of them is hidden again here, so their default visibility comes from
                    // the layout.
                    if (!TextUtils.isEmpty(response.body().getStar1())) {
                        gameVideo.setVisibility(View.VISIBLE);
                        gameVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar1()));
                                startActivity(browserIntent);
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(response.body().getStar2())) {
                        depositVideo.setVisibility(View.VISIBLE);
                        depositVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar2()));
                                startActivity(browserIntent);
                            }
                        });
                    }


                    if (!TextUtils.isEmpty(response.body().getStar3())) {
                        withdrawVideo.setVisibility(View.VISIBLE);
                        withdrawVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar3()));
                                startActivity(browserIntent);
                            }
                        });
                    }

                    LinearLayout profileSection = findViewById(R.id.section2);
                    // Opens the profile panel and hides the other two panels.
                    profileSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            profilescreen.setVisibility(View.VISIBLE);
                            contactscreen.setVisibility(View.GONE);
                            extra.setVisibility(View.GONE);
                        }
                    });



                    // Sort games based on the market close status
                    closedList.clear();
                    playlist.clear();

                    // Sorts every game into the closed or open list using the current wall-clock
                    // time, so the split reflects the moment of this load.
                    for (DashboardGame g : response.body().getGame()) {
                        if (isMarketClosed(g.getOpen_time(), g.getClose_time())) {
                            closedList.add(g);
                        } else {
                            playlist.add(g);
                        }
                    }
                    // add banner image in market screen
                    Utility.loadImage(Main_Screen.this, response.body().getGame().get(0).getGame_logo(), mainGameLgo);

                    // The featured card always shows the first game of the full server list,
                    // whether it is open or closed.
                    tv_title.setText(response.body().getGame().get(0).getGame_name());

                    DashboardGame data = response.body().getGame().get(0);

                    // Create date format object
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");

                    try {
                        Date close = parser.parse(data.getClose_time());
                        Date open = parser.parse(data.getOpen_time());
                        Calendar rightNow = Calendar.getInstance();
                        String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                        String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                        Date userDate = parser.parse(Hr + ":" + Mm);

                        // Handles a market that runs across midnight. With open 22:00 and close
                        // 02:00 at 23:00, close becomes 24:00, which the lenient parser rolls to
                        // the next day, so 22:00 < 23:00 < 24:00 counts as open. At 01:00 the
                        // window becomes 00:00 to 02:00, which also counts as open.
                        if (open.after(close)) {
                            // Handle the case where the close time is on the next day
                            close = parser.parse("24:00"); // Set the close time to 24:00
                            // Before the real close time, the window is moved to start at
                            // midnight, so the early-morning part of an overnight market still
                            // counts as open.
                            if (userDate.before(parser.parse(data.getClose_time()))) {
                                open = parser.parse("00:00"); // Set the open time to 00:00
                                close = parser.parse(data.getClose_time()); // Set the close time to the actual close time
                            }
                        }

                        // Strict bounds, so the card counts as closed at exactly the open minute
                        // and at exactly the close minute.
                        if (userDate.after(open) && userDate.before(close)) {
                            // Market is open
                            tv_result.setVisibility(View.GONE);
                            tv_play.setVisibility(View.VISIBLE);

                            int color = ContextCompat.getColor(Main_Screen.this, R.color.green);
                            // Tints the featured card green while its market is open.
                            bgMainmarket.setBackgroundTintList(ColorStateList.valueOf(color));

                            tv_subtitle.setText("Close Time "+response.body().getGame().get(0).getTime2());

                            tv_play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The market is checked again against the clock at the
                                    // time of the tap.
                                    if (!isMarketClosed(data.getOpen_time(), data.getClose_time())) {
                                        Intent intent = new Intent(Main_Screen.this, GameFinal.class);
                                        intent.putExtra("game", "1");
                                        intent.putExtra("gamename", data.getGame_name());
                                        intent.putExtra("gamenamehindi", data.getGame_name_hindi());
                                        intent.putExtra("opentime", data.getOpen_time());
                                        intent.putExtra("closetime", data.getClose_time());
                                        intent.putExtra("maxtime", data.getMax_time());
                                        intent.putExtra("disabled", "enable");
                                        // NEW_TASK is set on the game screen intent together with
                                        // the game's name and times, plus "game" set to "1" and
                                        // "disabled" set to "enable".
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(Main_Screen.this, "Time Up !", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                        } else {
                            // Market is closed
                            bgMainmarket.setBackgroundTintList(null);
                            tv_result.setVisibility(View.VISIBLE);
                            // When closed, the result replaces the play button.
                            tv_play.setVisibility(View.GONE);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // A closed market with no result yet shows "Wait" and a pending subtitle. In
                    // every other case the result text is written, even while the view is hidden.
                    if(tv_result.getVisibility() == View.VISIBLE && TextUtils.isEmpty(response.body().getGame().get(0).getResult())){
                        tv_subtitle.setText("Result will be Announce Soon");
                        tv_result.setText("Wait");
                    }else {
                        tv_result.setText(response.body().getGame().get(0).getResult());
                    }

                    //---  Blink Animation -----
                    Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f); // Change alpha from 0 to 1
                    // Fades the play button from invisible to fully visible in 250 ms, then back,
                    // forever, which gives a 500 ms blink cycle. A hidden play button drops its
                    // animation, which would otherwise keep drawing it on a closed card.
                    blinkAnimation.setDuration(250); // Adjust the duration as needed
                    blinkAnimation.setRepeatMode(Animation.REVERSE);
                    blinkAnimation.setRepeatCount(Animation.INFINITE);
                    if (tv_play.getVisibility() == View.VISIBLE) {
                        tv_play.startAnimation(blinkAnimation);
                    } else {
                        tv_play.clearAnimation();
                    }

                    if (!playlist.isEmpty()) {
                        // Drops the featured game from the open grid when it is open, since the
                        // featured card above is built from the first game of the server list.
                        playlist.remove(data);
                    }
                    // The adapter receives the playlist object itself, so the later clear() and
                    // refill on the next load act on the same list it shows.
                    Referal adapter = new Referal(getBaseContext(), playlist);
                    Log.d("checkgames: ", response.body().getGame().size() + " ");
                    recyclerView.setLayoutManager(new GridLayoutManager(Main_Screen.this, 2));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener(Main_Screen.this);
                    recyclerView.setHasFixedSize(true);


                    Referal adapter2 = new Referal(getBaseContext(), closedList);
                    Log.d("checkgames: ", response.body().getGame().size() + " ");

                    // The closed section, heading included, is bound only when at least one game
                    // is closed. Otherwise the heading is hidden and the grid gets the empty list.
                    if(closedList.isEmpty() ){
                        lastResultHeading.setVisibility(View.GONE);
                        recyclerView2.setAdapter(adapter2);
                    }
                    else{
                        lastResultHeading.setVisibility(View.VISIBLE);
                        recyclerView2.setLayoutManager(new GridLayoutManager(Main_Screen.this, 2));
                        recyclerView2.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                        adapter2.setOnItemClickListener(Main_Screen.this);
                        recyclerView2.setHasFixedSize(true);
                    }




                    whatsppvalue = response.body().getWhatsapp();

                    callvalue = response.body().getCall();


                    // Opens a WhatsApp chat with a "+91 " prefix on the stored number when the
                    // standard package is installed. Its presence is checked by getPackageInfo,
                    // which throws when the package is absent.
                    LinearLayout whatsappRow = findViewById(R.id.whatsapp);
                    whatsappRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                String contact = ("+91 " + whatsppvalue);
                                String url = "https://api.whatsapp.com/send?phone=" + contact;
                                getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } catch (PackageManager.NameNotFoundException e) {
                                // Without the standard package, the number is sent unprefixed with
                                // a "Hii" text parameter and targeted at the business package. The
                                // toast appears only if URL encoding fails.
                                try {
                                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + whatsppvalue + "&text=" + URLEncoder.encode("Hii", "UTF-8"));
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    sendIntent.setPackage("com.whatsapp.w4b");
                                    startActivity(sendIntent);
                                } catch (UnsupportedEncodingException e1) {
                                    Toast.makeText(Main_Screen.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    });


                    // The contact panel's WhatsApp card repeats the same two-step package check
                    // and fallback.
                    CardView whatsappscreen = findViewById(R.id.whatsappscreen);
                    whatsappscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                String contact = ("+91 " + whatsppvalue);
                                String url = "https://api.whatsapp.com/send?phone=" + contact;
                                getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } catch (PackageManager.NameNotFoundException e) {
                                try {
                                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + whatsppvalue + "&text=" + URLEncoder.encode("Hii", "UTF-8"));
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    sendIntent.setPackage("com.whatsapp.w4b");
                                    startActivity(sendIntent);
                                } catch (UnsupportedEncodingException e1) {
                                    Toast.makeText(Main_Screen.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    });

                    CardView callscreen = findViewById(R.id.callscreen);

                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    addMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Add money opens only for an active account and passes the server's
                            // add-fund text along.
                            if (accountFlag.equals("0")) {
                                Intent intent = new Intent(Main_Screen.this, AddPoint.class);
                                intent.putExtra("addfundtxt", addfundtxt);
                                startActivity(intent);
                            }
                        }
                    });

                    LinearLayout withdraw = findViewById(R.id.withdraw);
                    withdraw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same window check as section33 in onCreate. The values read here are
                            // the ones this callback saves under WOPEN and WCLOSE further down.
                            String wopen = ShareprefManager.getExamData("WOPEN", Main_Screen.this);
                            String wclose = ShareprefManager.getExamData("WCLOSE", Main_Screen.this);

                            // set user date here for comparison
                            try {

                                SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                                Date open = parser.parse(wopen);
                                Date close = parser.parse(wclose);
                                Calendar rightNow = Calendar.getInstance();
                                String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                                String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                                Date userDate = parser.parse(Hr + ":" + Mm);

                                if (!userDate.before(open) && userDate.before(close)) {

                                    Intent intent = new Intent(Main_Screen.this, WithdrawPoint.class);
                                    startActivity(intent);

                                } else {

                                    Toast.makeText(Main_Screen.this, "Withdraw Will be possible from " + wopen + " to this " + wclose + " time", Toast.LENGTH_SHORT).show();
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                        }
                    });


                    LinearLayout telegram = findViewById(R.id.telegram);
                    telegram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens telegramurl from the same field used by the Telegram icon
                                // and card.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramurl));
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(Main_Screen.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    btn_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Log.d("btntextlink: ", btn_textLink + " cc");
                                // A missing or unparseable btn_textLink, or no app to open it,
                                // shows "Not Found!" instead of crashing.
                                try {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(btn_textLink));
                                    startActivity(browserIntent);
                                } catch (Exception e) {
                                    Toast.makeText(Main_Screen.this, "Not Found!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {

                            }
                        }
                    });


                    callscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_CALL dials directly and needs CALL_PHONE. When that
                            // permission is missing it is requested, and the user has to tap again
                            // once it is granted.
                            Intent i = new Intent(Intent.ACTION_CALL);
                            i.setData(Uri.parse("tel:" + callvalue));
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(i);
                            } else {
                                // Request code 1 is not handled in onRequestPermissionsResult, so
                                // a grant here only enables the next tap.
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                            }
                        }
                    });

                    // Copies response values into ShareprefManager so other screens can read them
                    // without another request. Each call overwrites the value stored by the
                    // previous load.
                    ShareprefManager.setExamData("usercall", response.body().getUsercall(), Main_Screen.this);
                    ShareprefManager.setExamData("upi", response.body().getPaytm(), Main_Screen.this);
                    // These reads use the first element of the data list, so the response must
                    // carry at least one element there.
                    ShareprefManager.setExamData("MB", response.body().getData().get(0).getMbt(), Main_Screen.this);
                    ShareprefManager.setExamData("MAB", response.body().getData().get(0).getMabt(), Main_Screen.this);
                    // These two values become the window that both withdraw handlers parse as
                    // HH:mm.
                    ShareprefManager.setExamData("WOPEN", response.body().getData().get(0).getWot(), Main_Screen.this);
                    ShareprefManager.setExamData("WCLOSE", response.body().getData().get(0).getWct(), Main_Screen.this);
                    ShareprefManager.setExamData("MW", response.body().getData().get(0).getMw(), Main_Screen.this);
                    ShareprefManager.setExamData("MAW", response.body().getData().get(0).getMaw(), Main_Screen.this);
                    ShareprefManager.setExamData("wallet", response.body().getWallet(), Main_Screen.this);
                    Log.d("logo11",response.body().getData().get(0).getMbt() +"");
                    Log.d("logo22",response.body().getData().get(0).getMabt() +"");




                    ShareprefManager.setExamData("MD", response.body().getData().get(0).getMd(), Main_Screen.this);
                    ShareprefManager.setExamData("MDA", response.body().getData().get(0).getMad(), Main_Screen.this);
                    Log.d("logo1",response.body().getData().get(0).getMt() +"");
                    Log.d("logo2",response.body().getData().get(0).getMat()+"");

                    ShareprefManager.setExamData("MT", response.body().getData().get(0).getMt(), Main_Screen.this);
                    ShareprefManager.setExamData("MAT", response.body().getData().get(0).getMat(), Main_Screen.this);
                    // Values stored under keys named after the response getters, for other screens
                    // to read.
                    ShareprefManager.setExamData("digit1", response.body().getDigit1(), Main_Screen.this);
                    ShareprefManager.setExamData("digit2", response.body().getDigit2(), Main_Screen.this);
                    ShareprefManager.setExamData("digit11", response.body().getDigit11(), Main_Screen.this);
                    ShareprefManager.setExamData("digit22", response.body().getDigit22(), Main_Screen.this);
                    ShareprefManager.setExamData("panna1", response.body().getPanna1(), Main_Screen.this);
                    ShareprefManager.setExamData("panna11", response.body().getPanna11(), Main_Screen.this);
                    ShareprefManager.setExamData("panna2", response.body().getPanna2(), Main_Screen.this);
                    ShareprefManager.setExamData("panna22", response.body().getPanna22(), Main_Screen.this);
                    ShareprefManager.setExamData("panna3", response.body().getPanna3(), Main_Screen.this);
                    ShareprefManager.setExamData("panna33", response.body().getPanna33(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam1", response.body().getSangam1(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam2", response.body().getSangam2(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam11", response.body().getSangam11(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam22", response.body().getSangam22(), Main_Screen.this);
                    ShareprefManager.setExamData("digit3", response.body().getDigit3(), Main_Screen.this);
                    ShareprefManager.setExamData("digit4", response.body().getDigit4(), Main_Screen.this);
                    ShareprefManager.setExamData("digit5", response.body().getDigit5(), Main_Screen.this);
                    ShareprefManager.setExamData("digit33", response.body().getDigit33(), Main_Screen.this);
                    ShareprefManager.setExamData("digit44", response.body().getDigit44(), Main_Screen.this);
                    ShareprefManager.setExamData("digit55", response.body().getDigit55(), Main_Screen.this);
                    ShareprefManager.setExamData("star1", response.body().getStar1(), Main_Screen.this);
                    ShareprefManager.setExamData("star11", response.body().getStar11(), Main_Screen.this);
                    ShareprefManager.setExamData("star2", response.body().getStar2(), Main_Screen.this);
                    ShareprefManager.setExamData("star22", response.body().getStar22(), Main_Screen.this);
                    ShareprefManager.setExamData("star3", response.body().getStar3(), Main_Screen.this);
                    ShareprefManager.setExamData("star33", response.body().getStar33(), Main_Screen.this);
                    ShareprefManager.setExamData("star4", response.body().getStar4(), Main_Screen.this);
                    ShareprefManager.setExamData("star44", response.body().getStar44(), Main_Screen.this);
                    ShareprefManager.setExamData("htp", response.body().getHtp(), Main_Screen.this);
                    ShareprefManager.setExamData("call2", response.body().getCall2(), Main_Screen.this);
                    ShareprefManager.setExamData("call", response.body().getCall(), Main_Screen.this);
                    ShareprefManager.setExamData("email", response.body().getEmail(), Main_Screen.this);
                    ShareprefManager.setExamData("whatsapp", response.body().getWhatsapp(), Main_Screen.this);
                    ShareprefManager.setExamData("name", response.body().getName(), Main_Screen.this);

                    // Stored payment values come from the first element of the payment list, which
                    // therefore must not be empty.
                    ShareprefManager.setExamData("wpaytm", response.body().getPayment().get(0).getAhn(), Main_Screen.this);
                    ShareprefManager.setExamData("wphone", response.body().getPayment().get(0).getUpi(), Main_Screen.this);
                    ShareprefManager.setExamData("wgoogle", response.body().getPayment().get(0).getAn(), Main_Screen.this);
                    ShareprefManager.setExamData("wbank", response.body().getPayment().get(0).getIfsc(), Main_Screen.this);





                    // The loading overlay is hidden only after all views and stored values are
                    // filled.
                    progressBar.setVisibility(View.GONE);

                    // The slider cycles left to right and advances every 3 seconds through the
                    // server's slider items.
                    SliderAdapter adapters = new SliderAdapter(Main_Screen.this, response.body().getSlider());
                    sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    sliderView.setSliderAdapter(adapters);
                    sliderView.setScrollTimeInSec(3);
                    sliderView.setAutoCycle(true);
                    sliderView.startAutoCycle();

                } else {

                    // A false status stops the loading overlay but leaves all earlier content and
                    // fields unchanged.
                    progressBar.setVisibility(View.GONE);

                }
                // Stops the spinner started by the refresh button or the swipe gesture.
                pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // A network or parse failure only stops both loading indicators, leaving earlier
                // content and fields unchanged.
                pullToRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Returns true when the current minute falls outside the game's open window. Bounds are
     * strict, so the exact open and close minutes both count as closed. Open 10:00, close 18:00 at
     * 12:30 gives false; at 18:00 it gives true.
     */
    public static boolean isMarketClosed(String openTimeStr, String closeTimeStr) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date openTime = parser.parse(openTimeStr);
            Date closeTime = parser.parse(closeTimeStr);

            Calendar now = Calendar.getInstance();
            // Zero-pads the hour and minute, for example "09:05", so the current time parses on
            // the same epoch day as the other two times.
            String currentTimeStr = String.format(Locale.getDefault(), "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            Date currentTime = parser.parse(currentTimeStr);

            // A close time earlier than the open time marks an overnight window. The close time is
            // moved one day forward, so with open 22:00 and close 02:00, a time of 23:00 lies
            // between them and counts as open. Same-day windows use the direct comparison in the
            // else branch.
            if (closeTime.before(openTime)) {
                // The market is open across midnight
                Calendar closeCal = Calendar.getInstance();
                closeCal.setTime(closeTime);
                closeCal.add(Calendar.DATE, 1); // Add one day to the close time

                Calendar currentCal = Calendar.getInstance();
                Date currentDateTime = parser.parse(currentTimeStr);
                if (currentDateTime.before(openTime)) {
                    // Current time is after midnight
                    currentCal.setTime(currentDateTime);
                    currentCal.add(Calendar.DATE, 1);
                    currentDateTime = currentCal.getTime();
                }

                return !(currentDateTime.after(openTime) && currentDateTime.before(closeCal.getTime()));
            } else {
                // Regular market hours
                return !(currentTime.after(openTime) && currentTime.before(closeTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable open or close time counts as closed, which puts that game in the
            // closed grid.
            return true; // Consider the market closed if there is a parsing error
        }
    }


    /**
     * Request code that onRequestPermissionsResult uses to recognise the notification permission
     * result.
     */
    private static final int NOTIFICATION_PERMISSION_CODE = 101;
    /**
     * Only Android 13 (TIRAMISU) and later need a runtime grant to post notifications. When the
     * system says a rationale should be shown, a toast is shown and the request follows straight
     * after it.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // Show rationale if user denied before
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.POST_NOTIFICATIONS)) {
                    Toast.makeText(this, "Notification permission is needed to alert you of important updates.", Toast.LENGTH_LONG).show();
                }

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        NOTIFICATION_PERMISSION_CODE);
            }
        }
    }

    /**
     * A denial, or an empty result array, shows a toast, and asks again only while the system
     * still offers a rationale, so a permanent denial is not asked again. A grant needs no
     * further action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "Allow Permission to get All Notifications", Toast.LENGTH_SHORT).show();
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    requestNotificationPermission();
                }
            }
        }
    }

    /**
     * Second adapter callback for a reload; it also reruns func.
     */
    @Override
    public void uiRefersh() {
        func();
    }

    /**
     * Treats a package as installed when the package manager can return its info, and as missing
     * when that lookup throws NameNotFoundException.
     */
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
