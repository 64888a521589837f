/*
 * Shows a twenty-row match list for the Super Ten stage, built from hard-coded parallel arrays
 * that are handed to ScheduleAdapter, but only when isNetworkAvailable reports a connected
 * network. Without a connected network, a dismissable alert appears instead and the ListView never
 * gets an adapter. onCreate drives the whole screen: it sets the layout, checks connectivity, then
 * either fills the list or raises the dialog. The options menu is inflated from menu_main, and the
 * settings item is consumed without any further action.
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

public class MatchScheduleSuperTen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById call below, otherwise the lookup of
        // scheduleList finds no view and returns null.
        setContentView(R.layout.schedule_layout);

        // This branch uses isNetworkAvailable, which needs a fully connected network; isOnline,
        // which also accepts a network that is still connecting, is not consulted here.
        if (isNetworkAvailable())
        {

            ListView countryList = (ListView) findViewById(R.id.scheduleList);
            // The six arrays are parallel, so index i of each describes the same match: index 6
            // pairs "Match 07", "Mar 19, Sat", the ind and pak flags, "India Vs Pakistan" and HPCA
            // Stadium, Dharamsala. Every array must hold at least as many entries as dates,
            // because the adapter takes its row count from dates and reads the others at the same
            // position.
            String[] matches = new String[]{"Match 01", "Match 02", "Match 03", "Match 04", "Match 05", "Match 06", "Match 07",
                    "Match 08", "Match 09", "Match 10", "Match 11", "Match 12", "Match 13", "Match 14",
                    "Match 15", "Match 16", "Match 17", "Match 18", "Match 19", "Match 20"};

            String[] dates = new String[]{"Mar 15, Tue", "Mar 16, Wed", "Mar 16, Wed", "Mar 17, Thu", "Mar 18, Fri", "Mar 18, Fri",
                    "Mar 19, Sat", "Mar 20, Sun", "Mar 20, Sun", "Mar 21, Mon", "Mar 22, Tue", "Mar 23, Wed",
                    "Mar 23, Wed", "Mar 25, Fri", "Mar 25, Fri", "Mar 26, Sat", "Mar 26, Sat",
                    "Mar 27, Sun", "Mar 27, Sun", "Mar 28, Mon",};

            // countryFlags1 holds the flag of the team named first in each description, and
            // countryFlags2 holds the flag of the team named second.
            Integer[] countryFlags1 = new Integer[]{R.drawable.nz, R.drawable.pak, R.drawable.wi, R.drawable.sl,
                    R.drawable.aus, R.drawable.sa, R.drawable.ind, R.drawable.sa,
                    R.drawable.sl, R.drawable.aus, R.drawable.nz, R.drawable.eng,
                    R.drawable.ind, R.drawable.pak, R.drawable.sa, R.drawable.tbd,
                    R.drawable.sl, R.drawable.tbd, R.drawable.ind, R.drawable.sa};

            Integer[] countryFlags2 = new Integer[]{R.drawable.ind, R.drawable.tbd, R.drawable.eng, R.drawable.tbd,
                    R.drawable.nz, R.drawable.eng, R.drawable.pak, R.drawable.tbd,
                    R.drawable.wi, R.drawable.tbd, R.drawable.pak, R.drawable.tbd,
                    R.drawable.tbd, R.drawable.aus, R.drawable.wi, R.drawable.nz,
                    R.drawable.eng, R.drawable.wi, R.drawable.aus, R.drawable.sl};

            String[] description = new String[]{"New Zealand Vs India", "Pakistan Vs TBD (A1)", "West Indies Vs England", "Sri Lanka Vs TBD (B1)",
                    "Australia Vs New Zealand", "South Africa Vs Ingland", "India Vs Pakistan", "South Africa Vs TBD (B1)",
                    "Sri Lanka Vs West Indies", "Australia Vs TBD (A1)", "New Zealand  Vs Pakistan", "England Vs TBD (B1)",
                    "India Vs TBD (A1)", "Pakistan Vs Australia", "South Africa Vs West Indies", "TBD (A1) Vs New Zealand",
                    "Sri Lanka  Vs England", "TBD (B1) Vs West Indies", "India Vs Australia", "South Africa Vs Sri Lanka"};

            String[] venues = new String[]{"Vidarbha Cricket Association Stadium, Nagpur", "Eden Gardens, Kolkata", "Wankhede Stadium, Mumbai", "Eden Gardens, Kolkata",
                    "HPCA Stadium, Dharamsala", "Wankhede Stadium, Mumbai", "HPCA Stadium, Dharamsala", "Wankhede Stadium, Mumbai",
                    "Chinnaswamy, Bengaluru", "Chinnaswamy, Bengaluru", "PCA Stadium, Mohali", "Kotla, Delhi",
                    "Chinnaswamy, Bengaluru", "PCA Stadium, Mohali", "Vidarbha Cricket Association Stadium, Nagpur", "Eden Gardens, Kolkata",
                    "Kotla, Delhi", "Vidarbha Cricket Association Stadium, Nagpur", "PCA Stadium, Mohali", "Kotla, Delhi"};

            // The constructor takes flags first, then dates, matches, venues and descriptions
            // last. Swapping two String arguments still compiles but puts the wrong text in each
            // field.
            ScheduleAdapter adapter = new ScheduleAdapter(this,countryFlags1, countryFlags2,dates,matches,venues, description);

            countryList.setAdapter(adapter);

            countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                }
            });
        }else
        {
            // In this branch the ListView keeps no adapter, so the dialog sits over an empty list.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No connectivity");
            alertDialog.setMessage("Please check your internet connection.");

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissing closes only the dialog; the activity stays open on the
                            // empty list.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();


        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated menu_main items be displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Returns true while the active network is connected or still connecting, and false when
     * getActiveNetworkInfo reports no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, so the framework does no more
            // with it.
            return true;
        }

        // Every other item falls through to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);

    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check must
     * come first; a network that is still connecting counts as unavailable here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
