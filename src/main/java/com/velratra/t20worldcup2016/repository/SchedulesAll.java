/*
 * Hosts two tabs, each running a separate activity as its content: MatchScheduleFirstRound and
 * MatchScheduleSuperTen. Each tab gets a label and a drawable indicator. After both tabs are
 * added, their title text is turned white.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TabHost;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

public class SchedulesAll extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allschedules_layout);

        TabHost tabHost = getTabHost();

        TabHost.TabSpec firstRound = tabHost.newTabSpec("First Round");
        firstRound.setIndicator("First Round", ContextCompat.getDrawable(getBaseContext(), R.drawable.sl));
        // Because the content is an Intent, the TabHost starts this activity inside the tab's
        // content area rather than as a separate screen.
        Intent firstRoundIntent = new Intent(this, MatchScheduleFirstRound.class);
        firstRound.setContent(firstRoundIntent);

        TabHost.TabSpec superTen = tabHost.newTabSpec("Super Ten");
        superTen.setIndicator("Super Ten", ContextCompat.getDrawable(getBaseContext(), R.drawable.wi));
        Intent superTenIntent = new Intent(this, MatchScheduleSuperTen.class);
        superTen.setContent(superTenIntent);


// Adding all TabSpec to TabHost

        tabHost.addTab(firstRound);
        tabHost.addTab(superTen);

        // This loop must run after both addTab calls, because the tab widget only has one child
        // per added tab; here it runs twice.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            // The cast relies on each indicator view containing a TextView with id
            // android.R.id.title.
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.WHITE);
        }
    }
}
