/*
 * Sets the toolbar from the title field, then starts an AsyncTask that opens feedUrl and parses
 * the response as XML on a background thread, turning each item element into a
 * LiveScoreRssFeedStructure. onPostExecute runs back on the main thread and hands that list to a
 * LiveScoreRssReaderListAdpater on feedList. Both fields are read only in onCreate, so a subclass
 * constructor, or code that holds the instance before onCreate, can redirect them, as MainActivity
 * and Start do.
 */
package com.velratra.t20worldcup2016.repository;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.velratra.t20worldcup2016.R;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Lists the items of an RSS feed, each with its title and description. The feed is fetched and
 * read off the main thread; one that cannot be fetched or read leaves the list empty.
 */
public class LiveScoreFeedReaderActivity extends AppCompatActivity {

    /**
     * The feed's address. Like FirstActivity's dateStop, it can be set before onCreate runs.
     */
    String feedUrl = "http://static.cricinfo.com/rss/livescores.xml";
    String title = "Live Score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.bat);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        // The address is read once, here, so changing feedUrl after onCreate does not fetch the
        // feed again.
        new RssFeedTask().execute(feedUrl);
    }

    private class RssFeedTask extends AsyncTask<String, Void, List<LiveScoreRssFeedStructure>> {

        @Override
        protected List<LiveScoreRssFeedStructure> doInBackground(String... urls) {
            List<LiveScoreRssFeedStructure> feeds = new ArrayList<>();
            try (InputStream in = new URL(urls[0]).openStream()) {
                // The whole document is parsed before any item is added, and getElementsByTagName
                // finds items at any depth, in document order.
                NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getElementsByTagName("item");
                for (int i = 0; i < items.getLength(); i++) {
                    Element item = (Element) items.item(i);
                    feeds.add(new LiveScoreRssFeedStructure(text(item, "title"), text(item, "description")));
                }
            } catch (Exception e) {
                // A fetch or parse failure is only logged, and the empty list then goes on to the
                // adapter.
                e.printStackTrace();
            }
            return feeds;
        }

        @Override
        protected void onPostExecute(List<LiveScoreRssFeedStructure> feeds) {
            ListView feedList = (ListView) findViewById(R.id.feedList);
            // The adapter's country argument is not read by it.
            feedList.setAdapter(new LiveScoreRssReaderListAdpater(LiveScoreFeedReaderActivity.this, feeds, null));
        }

        /**
         * A tag that the item lacks gives an empty string rather than an exception; getTextContent
         * joins all the text under the first match.
         */
        private String text(Element item, String tag) {
            NodeList nodes = item.getElementsByTagName(tag);
            return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
        }
    }
}
