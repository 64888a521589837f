/*
 * Shows a fixed tournament groups screen. It sets up the toolbar and requests a banner ad, then,
 * only if a network is connected, writes hardcoded group titles, team names and flag images into
 * views the layout declares by id. Without a connection it shows a dismissible dialog instead and
 * leaves those views as the layout defines them. Each numbered team TextView pairs with the
 * ImageView of the same number, so countryN and countryFlagN describe one team.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Groups extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All work happens in onCreate, so it runs once per creation of the activity, including
        // after a configuration change that recreates it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groups_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.bat);
        toolbar.setTitle("Groups");
        setSupportActionBar(toolbar);

        // The banner request runs before the connectivity check, so it is made even when the
        // dialog below is shown.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if(isNetworkAvailable()) {
            // Group A takes views 1 to 4 and Group B views 5 to 8; the group titles sit in their
            // own GroupA and GroupB views.
            TextView txtGroupA = (TextView) findViewById(R.id.GroupA);
            txtGroupA.setText("Group A");

            // The layout must declare every id used here, or findViewById returns null and the
            // setText call throws.
            TextView txtCountry1 = (TextView) findViewById(R.id.country1);
            txtCountry1.setText("Bangladesh");

            TextView txtCountry2 = (TextView) findViewById(R.id.country2);
            txtCountry2.setText("Ireland");

            TextView txtCountry3 = (TextView) findViewById(R.id.country3);
            txtCountry3.setText("Netherlands");

            TextView txtCountry4 = (TextView) findViewById(R.id.country4);
            txtCountry4.setText("Oman");

            TextView txtGroupB = (TextView) findViewById(R.id.GroupB);
            txtGroupB.setText("Group B");

            TextView txtCountry5 = (TextView) findViewById(R.id.country5);
            txtCountry5.setText("Zimbabwe");

            TextView txtCountry6 = (TextView) findViewById(R.id.country6);
            txtCountry6.setText("Scotland");

            TextView txtCountry7 = (TextView) findViewById(R.id.country7);
            txtCountry7.setText("Afghanistan");

            TextView txtCountry8 = (TextView) findViewById(R.id.country8);
            txtCountry8.setText("Hong kong");

            // Group 1 takes views 9 to 12 and Group 2 views 13 to 16.
            TextView txtGroup1 = (TextView) findViewById(R.id.Group1);
            txtGroup1.setText("Group 1");

            TextView txtCountry9 = (TextView) findViewById(R.id.country9);
            txtCountry9.setText("England");

            TextView txtCountry10 = (TextView) findViewById(R.id.country10);
            txtCountry10.setText("South Africa");

            TextView txtCountry11 = (TextView) findViewById(R.id.country11);
            txtCountry11.setText("Sri Lanka");

            TextView txtCountry12 = (TextView) findViewById(R.id.country12);
            txtCountry12.setText("West Indies");

            TextView txtGroup2 = (TextView) findViewById(R.id.Group2);
            txtGroup2.setText("Group 2");

            TextView txtCountry13 = (TextView) findViewById(R.id.country13);
            txtCountry13.setText("Australia");

            TextView txtCountry14 = (TextView) findViewById(R.id.country14);
            txtCountry14.setText("India");

            TextView txtCountry15 = (TextView) findViewById(R.id.country15);
            txtCountry15.setText("New Zealand");

            TextView txtCountry16 = (TextView) findViewById(R.id.country16);
            txtCountry16.setText("Pakistan");

            // The two extra slots hold placeholder text, with countryTbd1 labelled for B and
            // countryTbd2 for A, and both get the same tbd image further down.
            TextView txtCountryTbd1 = (TextView) findViewById(R.id.countryTbd1);
            txtCountryTbd1.setText("TBD (B)");

            TextView txtCountryTbd2 = (TextView) findViewById(R.id.countryTbd2);
            txtCountryTbd2.setText("TBD (A)");

            // Flags follow the same numbering as the names above; countryFlag3 pairs with
            // country3, which shows Netherlands.
            ImageView imageCountryFlag1 = (ImageView) findViewById(R.id.countryFlag1);
            imageCountryFlag1.setImageResource(R.drawable.ban);

            ImageView imageCountryFlag2 = (ImageView) findViewById(R.id.countryFlag2);
            imageCountryFlag2.setImageResource(R.drawable.ire);

            ImageView imageCountryFlag3 = (ImageView) findViewById(R.id.countryFlag3);
            imageCountryFlag3.setImageResource(R.drawable.net);

            ImageView imageCountryFlag4 = (ImageView) findViewById(R.id.countryFlag4);
            imageCountryFlag4.setImageResource(R.drawable.oman);

            ImageView imageCountryFlag5 = (ImageView) findViewById(R.id.countryFlag5);
            imageCountryFlag5.setImageResource(R.drawable.zim);

            ImageView imageCountryFlag6 = (ImageView) findViewById(R.id.countryFlag6);
            imageCountryFlag6.setImageResource(R.drawable.sco);

            ImageView imageCountryFlag7 = (ImageView) findViewById(R.id.countryFlag7);
            imageCountryFlag7.setImageResource(R.drawable.afg);

            ImageView imageCountryFlag8 = (ImageView) findViewById(R.id.countryFlag8);
            imageCountryFlag8.setImageResource(R.drawable.hk);

            ImageView imageCountryFlag9 = (ImageView) findViewById(R.id.countryFlag9);
            imageCountryFlag9.setImageResource(R.drawable.eng);

            ImageView imageCountryFlag10 = (ImageView) findViewById(R.id.countryFlag10);
            imageCountryFlag10.setImageResource(R.drawable.sa);

            ImageView imageCountryFlag11 = (ImageView) findViewById(R.id.countryFlag11);
            imageCountryFlag11.setImageResource(R.drawable.sl);

            ImageView imageCountryFlag12 = (ImageView) findViewById(R.id.countryFlag12);
            imageCountryFlag12.setImageResource(R.drawable.wi);

            ImageView imageCountryFlag13 = (ImageView) findViewById(R.id.countryFlag13);
            imageCountryFlag13.setImageResource(R.drawable.aus);

            ImageView imageCountryFlag14 = (ImageView) findViewById(R.id.countryFlag14);
            imageCountryFlag14.setImageResource(R.drawable.ind);

            ImageView imageCountryFlag15 = (ImageView) findViewById(R.id.countryFlag15);
            imageCountryFlag15.setImageResource(R.drawable.nz);

            ImageView imageCountryFlag16 = (ImageView) findViewById(R.id.countryFlag16);
            imageCountryFlag16.setImageResource(R.drawable.pak);

            // Both placeholder slots share one drawable.
            ImageView imageCountryFlagTbd1 = (ImageView) findViewById(R.id.countryFlagTbd1);
            imageCountryFlagTbd1.setImageResource(R.drawable.tbd);

            ImageView imageCountryFlagTbd2 = (ImageView) findViewById(R.id.countryFlagTbd2);
            imageCountryFlagTbd2.setImageResource(R.drawable.tbd);

        }else {
            // Offline path: only the toolbar and the ad request have run, so the dialog is the one
            // thing this branch adds.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No connectivity");
            alertDialog.setMessage("Please check your internet connection.");
            // The button is attached to the already created dialog with setButton rather than
            // through the builder, and the dialog is shown only after it is configured.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // OK only dismisses; the activity stays open on the unfilled layout.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Counts a network that is still connecting as online, unlike isNetworkAvailable, which
     * onCreate uses and which needs a fully connected network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The settings item is consumed here with no further action; every other id goes to the
     * superclass, which handles the framework's own items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false when there is no active network (null NetworkInfo) or when it is not yet
     * connected, so a network that is still connecting brings up the offline dialog.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager  connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }
}
