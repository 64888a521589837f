/*
 * Reaches the Squads screen from home and checks the banner, the sixteen rows in alphabetical
 * order with their flag drawables, the start of the last team's text and the settings menu.
 * Offline, it checks the dialog and a list without an adapter.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SquadsTest {

    @Test
    public void listsSixteenSquadsWithFlagsAndConsumesSettings() throws Exception {
        Activity squads = Start.tap(Start.launch(), "Squads", null);
        assertNotNull(squads.findViewById(R.id.adView));

        ListView list = (ListView) squads.findViewById(R.id.squadlist);
        assertEquals(16, list.getCount());
        // Row i must show countries[i] and flags[i]; this list spells "Hong Kong" with a capital
        // K, unlike the Groups screen.
        String[] countries = {"Afghanistan", "Australia", "Bangladesh", "England", "Hong Kong", "India", "Ireland",
                "Netherlands", "New Zealand", "Oman", "Pakistan", "Scotland", "South Africa", "Sri Lanka",
                "West Indies", "Zimbabwe"};
        int[] flags = {R.drawable.afg, R.drawable.aus, R.drawable.ban, R.drawable.eng, R.drawable.hk, R.drawable.ind,
                R.drawable.ire, R.drawable.net, R.drawable.nz, R.drawable.oman, R.drawable.pak, R.drawable.sco,
                R.drawable.sa, R.drawable.sl, R.drawable.wi, R.drawable.zim};
        for (int i = 0; i < countries.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(countries[i], ((TextView) row.findViewById(R.id.countryName)).getText().toString());
            assertEquals(flags[i], shadowOf(((ImageView) row.findViewById(R.id.countryFlag)).getDrawable()).getCreatedFromResId());
        }
        View last = list.getAdapter().getView(15, null, list);
        // Row 15 is Zimbabwe; only the start of its team text is checked, so the rest of the squad
        // can change.
        assertTrue(((TextView) last.findViewById(R.id.team)).getText().toString().startsWith("Hamilton Masakadza (C)"));

        Toolbar toolbar = (Toolbar) squads.findViewById(R.id.toolbar);
        // Idling lets posted work that builds the toolbar menu run before findItem.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());
        assertTrue(squads.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertEquals("Squads", toolbar.getTitle());
    }

    @Test
    public void offlineShowsTheDialogAndNoList() {
        Offline.goOffline();
        // The screen is built directly, because the offline home screen has no menu to tap.
        Activity squads = Robolectric.buildActivity(Squads.class).setup().get();
        assertEquals("No connectivity", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(((ListView) squads.findViewById(R.id.squadlist)).getAdapter());
    }
}
