/*
 * Adapts a list of LiveScoreRssFeedStructure items to rows that show each item's title and
 * description, inflating a new livescore_feedadapter row on every getView call.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import java.util.List;

public class LiveScoreRssReaderListAdpater extends ArrayAdapter<LiveScoreRssFeedStructure> {
    List<LiveScoreRssFeedStructure> feeds = null;
    String country;

    public LiveScoreRssReaderListAdpater(Activity activity, List<LiveScoreRssFeedStructure> feeds, String country) {
        // The list passed to super is the same one getView reads, so the row count and the indexed
        // items stay in step; the resource id 0 goes unused because getView inflates its own
        // layout.
        super(activity,0,feeds);
        this.feeds = feeds;
        this.country = country;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.livescore_feedadapter,null);
        TextView textView = (TextView) view.findViewById(R.id.feed_text);
        TextView textViewDescription = (TextView) view.findViewById(R.id.feed_description);
        textView.setText(feeds.get(position).getTitle());
        textViewDescription.setText(feeds.get(position).getDescription());

        return view;
    }

}
