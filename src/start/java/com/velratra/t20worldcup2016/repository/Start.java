/*
 * start opens a FeedServer only when -Dfeeds is set, launches and saves the home screen, then taps
 * each label from that same home screen and saves what appears. launch, tap and click are
 * package-static, so the tests drive the app through the same path. show is the one place where a
 * feed screen's URL is redirected, before setup, and where the code waits for the feed that is
 * read off the main thread.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.velratra.t20worldcup2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import feedhost.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do, with Robolectric as the host: builds the activity that the
 * manifest names MAIN/LAUNCHER, taps the home menu rows named in -Dtap (for example
 * -Dtap="Schedule,Squads"), builds each started activity from its intent, and saves a PNG of every
 * screen under target/screens/. -Dfeeds=DIR serves DIR's news.xml and livescores.xml to the News
 * Updates and Live Score screens. Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String feeds = System.getProperty("feeds");
        // A null resource is allowed in try-with-resources and is simply not closed; when there is
        // a server, it stays up until every screen has been saved.
        try (FeedServer server = feeds == null ? null : new FeedServer(new File(feeds))) {
            Activity home = launch();
            save(home, "home");
            // When -Dtap is absent, the split gives one empty label, which the check skips; labels
            // are trimmed, so "Schedule, Squads" works too.
            for (String label : System.getProperty("tap", "").split(",")) {
                if (!label.trim().isEmpty()) {
                    Activity screen = tap(home, label.trim(), server == null ? null : server.address());
                    // A row that starts nothing, such as Points Table, saves the home screen again
                    // under that label.
                    save(screen == null ? home : screen, label.trim());
                }
            }
        }
    }

    /**
     * Builds and shows the launcher activity.
     */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return show(intent, null);
    }

    /**
     * Taps the home menu row with this label and shows the activity it starts, or answers null when
     * it starts none. A feed screen reads its feed from feeds, where that is not null.
     */
    static Activity tap(Activity home, String label, String feeds) throws Exception {
        Intent intent = click(home, label);
        if (intent == null) {
            return null;
        }
        return show(intent, feeds);
    }

    /**
     * Taps the home menu row with this label and answers the intent it started, or null.
     */
    static Intent click(Activity home, String label) {
        ListView menu = (ListView) home.findViewById(R.id.menuList);
        for (int i = 0; i < menu.getCount(); i++) {
            // The adapter's item is compared with the label by equals, so a label that matches no
            // row clicks nothing, and the result is then null.
            if (label.equals(menu.getItemAtPosition(i))) {
                // performItemClick on a freshly built row runs the list's item-click listener as a
                // tap would, with the position passed as the id too.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        // getNextStartedActivity removes the intent it returns, so each click sees only what it
        // started itself.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Builds the activity that the intent names from the intent, and shows it.
     */
    private static Activity show(Intent intent, String feeds) throws Exception {
        // The class is loaded from the intent's component name, so only explicit intents work; the
        // controller also gives the intent to the activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // get() creates the instance without running onCreate, so a feedUrl set below is the one
        // that onCreate reads.
        Activity activity = controller.get();
        // MainActivity is also a LiveScoreFeedReaderActivity; the inner check sends it to news.xml
        // and the base class to livescores.xml.
        if (activity instanceof LiveScoreFeedReaderActivity && feeds != null) {
            ((LiveScoreFeedReaderActivity) activity).feedUrl = feeds
                    + (activity instanceof MainActivity ? "/news.xml" : "/livescores.xml");
        }
        // setup runs the creation lifecycle up to a visible, resumed activity; the idle that
        // follows runs the tasks it posted to the main looper.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (activity instanceof LiveScoreFeedReaderActivity) {
            // The feed is read off the main thread, which then hands the list its adapter.
            ListView feedList = (ListView) activity.findViewById(R.id.feedList);
            // Waits at most 200 × 25 ms = 5 s for the adapter; each idle runs whatever the
            // background task has posted by then. On timeout the activity is returned anyway.
            for (int i = 0; i < 200 && feedList.getAdapter() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File screens = new File("target/screens");
        screens.mkdirs();
        // The label is used as the file name, so "News Updates" gives "News Updates.png", and a
        // repeated label overwrites the earlier file.
        try (OutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
