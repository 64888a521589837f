/*
 * Reaches the Groups screen from the home menu and checks the four group headings, the eighteen
 * country names with the drawable each flag was loaded from, the banner view and the settings
 * menu. Run offline, it checks the dialog and that the first country slot stays empty. All lookups
 * go through view ids, so the layout's ids and this test must change together.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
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
public class GroupsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFourGroupsWithCountriesAndFlags() throws Exception {
        Activity groups = Start.tap(Start.launch(), "Groups", null);
        assertNotNull(groups.findViewById(R.id.adView));
        assertEquals("Group A", text(groups, R.id.GroupA));
        assertEquals("Group B", text(groups, R.id.GroupB));
        assertEquals("Group 1", text(groups, R.id.Group1));
        assertEquals("Group 2", text(groups, R.id.Group2));

        // The four arrays are parallel, so index i pairs a name view, its text, a flag view and a
        // drawable; for example, i = 13 expects "India" in country14 and R.drawable.ind in
        // countryFlag14.
        int[] countries = {R.id.country1, R.id.country2, R.id.country3, R.id.country4, R.id.country5, R.id.country6,
                R.id.country7, R.id.country8, R.id.country9, R.id.country10, R.id.country11, R.id.country12,
                R.id.country13, R.id.country14, R.id.country15, R.id.country16, R.id.countryTbd1, R.id.countryTbd2};
        // The names are compared exactly, so the case of "Hong kong" matters; both TBD slots use
        // R.drawable.tbd.
        String[] names = {"Bangladesh", "Ireland", "Netherlands", "Oman", "Zimbabwe", "Scotland", "Afghanistan",
                "Hong kong", "England", "South Africa", "Sri Lanka", "West Indies", "Australia", "India",
                "New Zealand", "Pakistan", "TBD (B)", "TBD (A)"};
        int[] flagViews = {R.id.countryFlag1, R.id.countryFlag2, R.id.countryFlag3, R.id.countryFlag4,
                R.id.countryFlag5, R.id.countryFlag6, R.id.countryFlag7, R.id.countryFlag8, R.id.countryFlag9,
                R.id.countryFlag10, R.id.countryFlag11, R.id.countryFlag12, R.id.countryFlag13, R.id.countryFlag14,
                R.id.countryFlag15, R.id.countryFlag16, R.id.countryFlagTbd1, R.id.countryFlagTbd2};
        int[] flags = {R.drawable.ban, R.drawable.ire, R.drawable.net, R.drawable.oman, R.drawable.zim,
                R.drawable.sco, R.drawable.afg, R.drawable.hk, R.drawable.eng, R.drawable.sa, R.drawable.sl,
                R.drawable.wi, R.drawable.aus, R.drawable.ind, R.drawable.nz, R.drawable.pak, R.drawable.tbd,
                R.drawable.tbd};
        for (int i = 0; i < countries.length; i++) {
            assertEquals(names[i], text(groups, countries[i]));
            ImageView flag = (ImageView) groups.findViewById(flagViews[i]);
            // getCreatedFromResId identifies the drawable by the resource it was loaded from, not
            // by its pixels.
            assertEquals(flags[i], shadowOf(flag.getDrawable()).getCreatedFromResId());
        }

        Toolbar toolbar = (Toolbar) groups.findViewById(R.id.toolbar);
        // Idling first lets posted work that builds the toolbar menu run, so findItem can see the
        // settings item.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());
        // true means the activity consumed the item; the title check then shows that handling it
        // left the screen as it was.
        assertTrue(groups.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertEquals("Groups", toolbar.getTitle());
    }

    @Test
    public void offlineShowsTheDialogAndNoGroups() {
        // Going offline before the build means the check in onCreate already sees no network.
        Offline.goOffline();
        // The screen is built directly because, offline, the home screen has no menu to tap.
        Activity groups = Robolectric.buildActivity(Groups.class).setup().get();
        assertEquals("No connectivity", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("", text(groups, R.id.country1));
        assertNull(((ImageView) groups.findViewById(R.id.countryFlag1)).getDrawable());
    }
}
