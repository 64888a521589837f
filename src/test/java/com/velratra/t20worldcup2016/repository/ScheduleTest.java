/*
 * Opens the Schedule tab screen from home and checks both tab titles and their white text, the
 * first-round and Super Ten match counts, one full row with its flags, and that every listed
 * weekday is the real one for that date in 2016. Offline, the first tab still exists but its list
 * has no adapter.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * A tab's content is an activity that the LocalActivityManager looks up by tag; a tab that has
     * never been started gives null, and then findViewById throws.
     */
    private static ListView tabList(TabActivity schedules, String tag) {
        Activity tab = schedules.getLocalActivityManager().getActivity(tag);
        return (ListView) tab.findViewById(R.id.scheduleList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Each date reads "Mar 09, Wed": the weekday must be the one that the 2016 calendar gives.
    private static void assertWeekdaysMatchDates(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            String date = text(list.getAdapter().getView(i, null, list), R.id.matchdate);
            // For example, "Mar 08, Tue" gives "Mar 08 2016", which parses in English to 8 March
            // 2016.
            LocalDate day = LocalDate.parse(date.substring(0, 6) + " 2016", DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.ENGLISH));
            // substring(8) is the text after ", ", here "Tue", which must equal the short English
            // name of that day; the date string serves as the failure message.
            assertEquals(date, day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), date.substring(8));
        }
    }

    @Test
    public void tabsListTheFirstRoundAndSuperTenMatches() throws Exception {
        TabActivity schedules = (TabActivity) Start.tap(Start.launch(), "Schedule", null);
        TabHost tabHost = schedules.getTabHost();
        String[] titles = {"First Round", "Super Ten"};
        assertEquals(titles.length, tabHost.getTabWidget().getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(Color.WHITE, title.getCurrentTextColor());
        }

        ListView firstRound = tabList(schedules, "First Round");
        assertEquals(12, firstRound.getCount());
        View row = firstRound.getAdapter().getView(0, null, firstRound);
        assertEquals("Match 01", text(row, R.id.matchnumber));
        assertEquals("Mar 08, Tue", text(row, R.id.matchdate));
        assertEquals("Zimbabwe Vs Hong Kong", text(row, R.id.matchdetails));
        assertEquals("Vidarbha Cricket Association Stadium, Nagpur", text(row, R.id.matchvenue));
        assertEquals(R.drawable.zim, shadowOf(((ImageView) row.findViewById(R.id.countryFlag1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.hk, shadowOf(((ImageView) row.findViewById(R.id.countryFlag2)).getDrawable()).getCreatedFromResId());
        assertWeekdaysMatchDates(firstRound);

        // The second tab's activity starts only when its tab is selected, so it must be current
        // before it is looked up.
        tabHost.setCurrentTab(1);
        ListView superTen = tabList(schedules, "Super Ten");
        assertEquals(20, superTen.getCount());
        // Index 19 is the last of the 20 Super Ten rows.
        assertEquals("South Africa Vs Sri Lanka", text(superTen.getAdapter().getView(19, null, superTen), R.id.matchdetails));
        assertWeekdaysMatchDates(superTen);
    }

    @Test
    public void offlineShowsTheDialogAndNoMatches() {
        Offline.goOffline();
        TabActivity schedules = Robolectric.buildActivity(SchedulesAll.class).setup().get();
        assertEquals("No connectivity", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Even offline the tab activity is built and has its list; only the adapter is missing.
        assertNotNull(tabList(schedules, "First Round"));
        assertNull(tabList(schedules, "First Round").getAdapter());
    }
}
