/*
 * Launches the home screen and checks its six menu rows with their icons, the countdown heading
 * and the banner view. A second test moves dateStop to a known distance ahead and checks each
 * field of the countdown as the clock advances, then how clicks start and stop it. The offline
 * test expects a different dialog title and a menu without an adapter.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineShowsTheMenuAndTheFinishedCountdown() throws Exception {
        Activity home = Start.launch();
        ListView menu = (ListView) home.findViewById(R.id.menuList);
        // The order matters: row i must hold labels[i].
        String[] labels = {"Schedule", "News Updates", "Squads", "Groups", "Live Score", "Points Table"};
        assertEquals(labels.length, menu.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], menu.getItemAtPosition(i));
            ImageView icon = (ImageView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.menuImageView);
            assertNotNull(icon.getDrawable());
        }
        assertEquals("Finals will be starting in, ", text(home, R.id.textSuperTen));
        // dateStop has passed: no tick ran, onFinish wrote the days, the rest keep their first values.
        FirstActivity first = (FirstActivity) home;
        assertEquals("Started", text(home, R.id.timer1));
        // Comparing with the activity's own diff fields, rather than fixed numbers, keeps the
        // check independent of the current date.
        assertEquals(String.valueOf(first.diffHours), text(home, R.id.timer2));
        assertEquals(String.valueOf(first.diffMinutes), text(home, R.id.timer3));
        assertEquals(String.valueOf(first.diffSeconds), text(home, R.id.timer4));
        assertNotNull(home.findViewById(R.id.adView));

        // A click restarts the finished timer, which finishes again at once.
        ((View) home.findViewById(R.id.timer1).getParent()).performClick();
        assertEquals("Started", text(home, R.id.timer1));
    }

    @Test
    public void countdownTicksEachSecondToDateStop() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class);
        FirstActivity home = controller.get();
        // 26 h 3 m 30 s = 93,810,000 ms, which the countdown splits into 1 d, 2 h, 3 m and 30 s.
        long ahead = ((26 * 60 + 3) * 60 + 30) * 1000L;
        // dateStop is set before setup and formatted with the activity's own df and dateNow, so
        // onCreate parses it back to exactly that distance.
        home.dateStop = home.df.format(new Date(home.dateNow.getTime() + ahead));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 d", text(home, R.id.timer1));
        assertEquals("2 h", text(home, R.id.timer2));
        assertEquals("3 m", text(home, R.id.timer3));
        int seconds = Integer.parseInt(text(home, R.id.timer4).replace(" s", ""));
        // 29 is allowed because time passes between dateNow and the first value shown.
        assertTrue(seconds == 30 || seconds == 29);

        // idleFor advances the looper clock by one second, which is enough for exactly one tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals((seconds - 1) + " s", text(home, R.id.timer4));

        // Clicks on the countdown toggle the timer: the first starts it over, the second stops it.
        View countdown = (View) home.findViewById(R.id.timer1).getParent();
        countdown.performClick();
        countdown.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The seconds field still shows the value from before the clicks after two seconds of
        // clock, so no tick ran in that time.
        assertEquals((seconds - 1) + " s", text(home, R.id.timer4));
    }

    @Test
    public void offlineShowsTheDialogAndNoMenu() throws Exception {
        Offline.goOffline();
        Activity home = Start.launch();
        // The home screen's dialog title differs from the "No connectivity" shown by the other
        // screens.
        assertEquals("Connectivity problem", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(((ListView) home.findViewById(R.id.menuList)).getAdapter());
    }
}
