/*
 * Writes small RSS files into a temporary folder, serves them through FeedServer and opens both
 * feed screens through Start's helpers, checking each toolbar title and each row's title and
 * description. The second test checks that a truncated file, a missing file and a server that is
 * already closed each leave the list empty while the screen stays open.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import feedhost.FeedServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each description is its title plus " in full", the pairing that assertLists checks; titles
     * go in unescaped, so they must contain no XML markup.
     */
    private static String rss(String first, String second) {
        return "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>feed</title>"
                + "<item><title>" + first + "</title><description>" + first + " in full</description></item>"
                + "<item><title>" + second + "</title><description>" + second + " in full</description></item>"
                + "</channel></rss>";
    }

    /**
     * Called with no items, this asserts an empty list; rows are built fresh from the adapter, so
     * view recycling plays no part.
     */
    private static void assertLists(Activity screen, String title, String... items) {
        assertEquals(title, ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        ListView list = (ListView) screen.findViewById(R.id.feedList);
        assertEquals(items.length, list.getCount());
        for (int i = 0; i < items.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(items[i], ((TextView) row.findViewById(R.id.feed_text)).getText().toString());
            assertEquals(items[i] + " in full", ((TextView) row.findViewById(R.id.feed_description)).getText().toString());
        }
    }

    @Test
    public void newsAndLiveScoreListTheirFeedsItems() throws Exception {
        Files.write(new File(folder.getRoot(), "news.xml").toPath(), rss("Squads named", "Final in Kolkata").getBytes("UTF-8"));
        Files.write(new File(folder.getRoot(), "livescores.xml").toPath(), rss("India 160/4", "Pakistan 120/9").getBytes("UTF-8"));
        try (FeedServer server = new FeedServer(folder.getRoot())) {
            Activity home = Start.launch();
            // Start.tap appends /news.xml for MainActivity, so each screen reads its own file from
            // the same address.
            assertLists(Start.tap(home, "News Updates", server.address()), "News Updates", "Squads named", "Final in Kolkata");
            assertLists(Start.tap(home, "Live Score", server.address()), "Live Score", "India 160/4", "Pakistan 120/9");
        }
    }

    @Test
    public void feedsThatCannotBeFetchedOrReadLeaveTheListEmpty() throws Exception {
        // Three unclosed tags make the parser throw, and the reader's catch then leaves the list
        // empty.
        Files.write(new File(folder.getRoot(), "news.xml").toPath(), "<rss><channel><item>".getBytes("UTF-8"));
        String nothingAnswers;
        try (FeedServer server = new FeedServer(folder.getRoot())) {
            Activity home = Start.launch();
            // news.xml is cut short; livescores.xml is not there at all.
            Activity news = Start.tap(home, "News Updates", server.address());
            assertLists(news, "News Updates");
            assertLists(Start.tap(home, "Live Score", server.address()), "Live Score");
            // The address is kept for use after the try has closed the server.
            nothingAnswers = server.address();
        }
        Activity liveScore = Start.tap(Start.launch(), "Live Score", nothingAnswers);
        assertLists(liveScore, "Live Score");
        // isFinishing staying false shows that the failed fetch did not end the activity.
        assertFalse(liveScore.isFinishing());
    }
}
