/*
 * Turns six parallel arrays into schedule rows, each showing a match number, date, description,
 * venue and two flag images. ArrayAdapter counts the rows from dates, and getView reads every
 * other array at the same position.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velratra.t20worldcup2016.R;

public class ScheduleAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] countryFlags1;
    private final Integer[] countryFlags2;
    private final String[] dates, matches;
    private final String[] descriptions;
    private final String[] venues;

    public ScheduleAdapter(Activity context, Integer[] countryFlags1, Integer[] countryFlags2, String[] dates, String[] matches, String[] venues, String[] descriptions) {
        // dates goes to the superclass, so getCount equals dates.length. Every other array needs
        // at least that many entries, or getView throws ArrayIndexOutOfBoundsException.
        // custom_list given here does not shape the rows, because getView inflates schedule_list
        // itself.
        super(context, R.layout.custom_list, dates);
        this.context = context;
        this.dates = dates;
        this.matches = matches;
        this.venues = venues;
        this.descriptions = descriptions;
        this.countryFlags1 = countryFlags1;
        this.countryFlags2 = countryFlags2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row instead of reusing the view argument, so every row
        // scrolled into sight builds a new view.
        View rowView = inflater.inflate(R.layout.schedule_list, null, true);
        TextView txtMatchNumbers = (TextView) rowView.findViewById(R.id.matchnumber);
        TextView txtMatchDates = (TextView) rowView.findViewById(R.id.matchdate);
        TextView txtMatchDetails = (TextView) rowView.findViewById(R.id.matchdetails);
        TextView txtMatchVenues = (TextView) rowView.findViewById(R.id.matchvenue);

        ImageView imgFlag1 = (ImageView) rowView.findViewById(R.id.countryFlag1);
        ImageView imgFlag2 = (ImageView) rowView.findViewById(R.id.countryFlag2);

        txtMatchNumbers.setText(matches[position]);
        txtMatchDates.setText(dates[position]);
        txtMatchDetails.setText(descriptions[position]);
        txtMatchVenues.setText(venues[position]);
        // setImageResource expects drawable resource ids, which is why both flag arrays hold
        // R.drawable values rather than bitmaps.
        imgFlag1.setImageResource(countryFlags1[position]);
        imgFlag2.setImageResource(countryFlags2[position]);


        return rowView;
    }
}
