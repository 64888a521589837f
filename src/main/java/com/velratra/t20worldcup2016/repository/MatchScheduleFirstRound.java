/*
 * Shows the first-round match list. When a network is connected it builds six parallel arrays of
 * twelve entries each and hands them to ScheduleAdapter for the scheduleList view; otherwise it
 * shows a dismissible no-connectivity dialog. Index i in every array describes the same match, so
 * the arrays must stay the same length and in the same order. The options menu and both
 * connectivity checks match those of the groups screen.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velratra.t20worldcup2016.R;

public class MatchScheduleFirstRound extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the groups screen, no toolbar is set as the action bar here.
        setContentView(R.layout.schedule_layout);
        if(isNetworkAvailable()) {
            ListView countryList = (ListView) findViewById(R.id.scheduleList);

            // Entry i across matches, dates, both flag arrays, descriptions and venues forms one
            // row; index 2, for example, is Match 03, the third flag pair, and Bangladesh Vs
            // Netherlands at the Dharamsala venue.
            final String[] matches = {"Match 01", "Match 02", "Match 03", "Match 04", "Match 05",
                    "Match 06", "Match 07", "Match 08", "Match 09", "Match 10",
                    "Match 11", "Match 12"
            };

            final String[] dates = {"Mar 08, Tue", "Mar 08, Tue", "Mar 09, Wed", "Mar 09, Wed", "Mar 10, Thu",
                    "Mar 10, Thu", "Mar 11, Fri", "Mar 11, Fri", "Mar 12, Sat", "Mar 12, Sat",
                    "Mar 13, Sun", "Mar 13, Sun"
            };

            // countryFlags1 holds the first-named side of each description and countryFlags2 holds
            // the second.
            final Integer[] countryFlags1 = {R.drawable.zim, R.drawable.sco, R.drawable.ban, R.drawable.ire, R.drawable.sco,
                    R.drawable.hk, R.drawable.net, R.drawable.ban, R.drawable.zim, R.drawable.sco, R.drawable.net,
                    R.drawable.ban
            };

            final Integer[] countryFlags2 = {R.drawable.hk, R.drawable.afg, R.drawable.net, R.drawable.oman, R.drawable.zim,
                    R.drawable.afg, R.drawable.oman, R.drawable.ire, R.drawable.afg, R.drawable.hk, R.drawable.ire,
                    R.drawable.oman
            };

            final String[] descriptions = {"Zimbabwe Vs Hong Kong", "Scotland Vs Afghanistan", "Bangladesh Vs Netherlands", "Ireland Vs Oman",
                    "Scotland Vs Zimbabwe", "Hong Kong Vs Afghanistan", "Netherlands Vs Oman", "Bangladesh Vs Ireland",
                    "Zimbabwe Vs Afghanitan", "Scotland Vs Hong Kong", "Netherlands Vs Ireland", "Bangladesh Vs Oman"
            };

            // Venues alternate in pairs: indices 0-1, 4-5 and 8-9 are in Nagpur, and indices 2-3,
            // 6-7 and 10-11 are in Dharamsala.
            final String[] venues = {"Vidarbha Cricket Association Stadium, Nagpur", "Vidarbha Cricket Association Stadium, Nagpur",
                    "HPCA Stadium, Dharamsala", "HPCA Stadium, Dharamsala", "Vidarbha Cricket Association Stadium, Nagpur",
                    "Vidarbha Cricket Association Stadium, Nagpur", "HPCA Stadium, Dharamsala", "HPCA Stadium, Dharamsala",
                    "Vidarbha Cricket Association Stadium, Nagpur", "Vidarbha Cricket Association Stadium, Nagpur",
                    "HPCA Stadium, Dharamsala", "HPCA Stadium, Dharamsala"
            };

            // The arguments are positional and several share a type, so swapping two String arrays
            // or the two flag arrays still compiles but puts the wrong text or flag in each row.
            ScheduleAdapter adapter = new ScheduleAdapter(this, countryFlags1,countryFlags2, dates, matches, venues, descriptions);
            countryList.setAdapter(adapter);

            countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {

                }
            });
        }else {
            // Offline path: no adapter is set, so the list stays empty behind the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No connectivity");
            alertDialog.setMessage("Please check your internet connection.");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Accepts a network that is still connecting; onCreate uses the stricter isNetworkAvailable
     * instead.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Consumes the settings item without acting on it and passes any other id to the superclass.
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
     * True only for an active network that is fully connected; a missing NetworkInfo returns
     * false.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager  connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }
}
