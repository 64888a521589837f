/*
 * Builds the home screen: a six-entry menu list that opens other activities when the device
 * reports connectivity, a countdown from the current time to a fixed target time shown in four
 * text fields, and ads that load when a network is active. onCreate does all the setup in order:
 * the toolbar, then the menu or an offline dialog, then the countdown, then the ads. The inner
 * MyCountDownTimer writes into the same four TextView fields that onCreate assigns, so those
 * fields must be set before the timer starts. onClick later toggles that same timer.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    private LiveScoreRssReaderListAdpater menuAdapter;
    private ListView menuListView;

    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;
    /**
     * Tracks which way onClick toggles next; it starts false and only onClick changes it.
     */
    private boolean timerHasStarted = false;

    private final long startTime = 30*1000;
    /**
     * Tick period of one second handed to MyCountDownTimer, so the fields refresh once per second.
     */
    private final long interval = 1*1000;
    public TextView textDays;
    public TextView textHours;
    public TextView textMinutes;
    public TextView textSeconds;

    long diffDays;
    long diffHours;
    long diffMinutes;
    long diffSeconds;


    /**
     * Field initialisers run before onCreate, so dateStart captures the moment this activity
     * object was built, formatted without milliseconds; dateStop uses the same pattern so both
     * parse back through one format in onCreate.
     */
    Date dateNow = new Date();
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    String dateStart = df.format(dateNow);
    String dateStop = "04/03/2016 15:00:00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstactivity_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.bat);
        setSupportActionBar(toolbar);

        // Any nonzero status from ConnectivityChecker fills the menu; otherwise only the dialog
        // below is shown and the list gets no adapter.
        if (ConnectivityChecker.getConnectivityStatus(getBaseContext()) != 0) {
            ListView menuList = (ListView)findViewById(R.id.menuList);
            // menuItems and menuImages are parallel: MenuAdapter pairs label i with image i, and
            // the click handler looks the label up by the clicked position.
            final String[] menuItems = {"Schedule", "News Updates", "Squads", "Groups", "Live Score", "Points Table"};
            final Integer[] menuImages = {R.drawable.calander, R.drawable.news, R.drawable.squad, R.drawable.groups, R.drawable.live, R.drawable.table};
            final Context activity = this;
            MenuAdapter adapter = new MenuAdapter(this, menuImages, menuItems);
            menuList.setAdapter(adapter);

            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {
                    // Branches match the label text, so renaming an entry in menuItems needs the
                    // same change here or its click opens nothing.
                    if(menuItems[position].equals("News Updates")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                    }
                    else if(menuItems[position].equals("Schedule")){
                        Intent intent = new Intent(activity, SchedulesAll.class);
                        startActivity(intent);
                    }
                    else if(menuItems[position].equals("Squads")){
                        Intent intent = new Intent(activity, Squads.class);
                        startActivity(intent);
                    }
                    else if(menuItems[position].equals("Groups")){
                        Intent intent = new Intent(activity, Groups.class);
                        startActivity(intent);
                    }
                    else if(menuItems[position].equals("Live Score")){
                        Intent intent = new Intent(activity, LiveScoreFeedReaderActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
            dlgAlert.setMessage("The device is not connected to the internet");
            dlgAlert.setTitle("Connectivity problem");
            dlgAlert.setCancelable(true);
            dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // Empty handler: the button only closes the dialog, and setCancelable(true) lets
                // the back key close it too.
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            dlgAlert.create().show();
        }

        // Round-trips dateStart through the same pattern so both ends have whole-second precision;
        // a parse failure skips the labels and the timer and lands in the catch below.
        SimpleDateFormat format=new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            Date d1 = format.parse(dateStart);
            Date d2 = format.parse(dateStop);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            TextView textSuperTen = (TextView) findViewById(R.id.textSuperTen);
            textSuperTen.setText("Finals will be starting in, ");

            textDays = (TextView) findViewById(R.id.timer1);
            // Splits diff into display units: for diff = 90,061,000 ms, days = 1, hours = 25 % 24
            // = 1, minutes = 1501 % 60 = 1, seconds = 90061 % 60 = 1. A negative diff gives
            // negative parts, since Java division truncates toward zero.
            textDays.setText(String.valueOf(diff / (24 * 60 * 60 * 1000)));

            textHours = (TextView) findViewById(R.id.timer2);
            textHours.setText(String.valueOf(diff / (60 * 60 * 1000) % 24));

            textMinutes = (TextView) findViewById(R.id.timer3);
            textMinutes.setText(String.valueOf(diff / (60 * 1000) % 60));

            textSeconds = (TextView) findViewById(R.id.timer4);
            textSeconds.setText(String.valueOf(diff / 1000 % 60));

            // Started once the four text fields above are assigned: for a diff that is not
            // positive, start() calls onFinish at once, and it writes textDays.
            countDownTimer = new MyCountDownTimer(diff, interval);
            countDownTimer.start();

            // Recomputes the same four parts as the labels above and prints them to standard
            // output.
            diffSeconds = diff / 1000 % 60;
            diffMinutes = diff / (60 * 1000) % 60;
            diffHours = diff / (60 * 60 * 1000) % 24;
            diffDays = diff / (24 * 60 * 60 * 1000);

            System.out.print(diffDays + " days, ");
            System.out.print(diffHours + " hours, ");
            System.out.print(diffMinutes + " minutes, ");
            System.out.print(diffSeconds + " seconds.");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Ads are requested only when isOnline reports an active or connecting network,
        // independently of the menu check above.
        if (isOnline()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.loadAd(adRequest);
            // The listener is set right after loadAd; onAdLoaded shows the interstitial as soon as
            // it arrives, through the isLoaded guard in displayInterstitial.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest2);
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
    }

    /**
     * Inner rather than static, so its callbacks reach the activity's four TextView fields. Each
     * tick rewrites all four with a unit suffix: 90,061,000 ms left shows 1 d, 1 h, 1 m, 1 s.
     * onFinish replaces only the days field with a fixed text.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            textDays.setText("Started");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textSeconds.setText(millisUntilFinished / (1000)%60 + " s");
            textMinutes.setText((millisUntilFinished / (60*1000))%60 + " m");
            textHours.setText((millisUntilFinished / (60*60*1000))%24 + " h");
            textDays.setText(millisUntilFinished / (24*60*60*1000) + " d");
        }
    }


    /**
     * Shows the interstitial only once it has loaded; interstitialAd is assigned only inside the
     * isOnline branch of onCreate.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * True when there is an active network that is connected or still connecting; a null
     * NetworkInfo means there is no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Alternates start and cancel on each click using timerHasStarted; CountDownTimer.start counts
     * again from the full duration given to the constructor, not from where cancel stopped it.
     */
    @Override
    public void onClick(View v) {
        if (!timerHasStarted) {
            countDownTimer.start();
            timerHasStarted = true;
        } else {
            countDownTimer.cancel();
            timerHasStarted = false;
        }
    }
}
