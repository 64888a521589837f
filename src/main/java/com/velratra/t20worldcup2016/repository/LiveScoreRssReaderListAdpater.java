package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

import java.util.List;

/**
 * Adapter over live-score feed entries; each row shows one entry's title and description.
 */
public class LiveScoreRssReaderListAdpater extends ArrayAdapter<LiveScoreRssFeedStructure> {
    List<LiveScoreRssFeedStructure> imageAndTexts1 = null;
    String country;

    public LiveScoreRssReaderListAdpater(Activity activity, List<LiveScoreRssFeedStructure> imageAndTexts, String country) {
        super(activity,0,imageAndTexts);
        // getView indexes this same list, so the row count from super and the lookups always
        // agree.
        this.imageAndTexts1 = imageAndTexts;
        this.country = country;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the constructor only accepts an Activity as the context.
        View view = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.livescore_feedadapter,null);
        TextView textView = (TextView) view.findViewById(R.id.feed_text);
        TextView textViewDescription = (TextView) view.findViewById(R.id.feed_description);
        textView.setText(imageAndTexts1.get(position).getTitle());
        textViewDescription.setText(imageAndTexts1.get(position).getDescription());

        return view;
    }

}
