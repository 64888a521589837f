/*
 * Holds one feed item's title and description as final strings; either can be empty when the item
 * lacked that element, because the reader passes "" then.
 */
package com.velratra.t20worldcup2016.repository;

/**
 * One item of an RSS feed: its title and description.
 */
public class LiveScoreRssFeedStructure {
    private final String title;
    private final String description;

    public LiveScoreRssFeedStructure(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
