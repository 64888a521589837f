/*
 * Reuses the feed reader unchanged; its constructor only swaps the address and the toolbar title,
 * before onCreate reads them.
 */
package com.velratra.t20worldcup2016.repository;

/**
 * News Updates: the live-score screen on the cricket news feed.
 */
public class MainActivity extends LiveScoreFeedReaderActivity {

    public MainActivity() {
        feedUrl = "http://www.espncricinfo.com/rss/content/story/feeds/0.xml";
        title = "News Updates";
    }
}
