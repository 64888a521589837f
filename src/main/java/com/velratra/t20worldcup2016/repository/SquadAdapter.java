/*
 * Builds squad rows that each show a flag, a country name and that country's player list. The
 * three parallel arrays are read at the row's position, and the row count comes from the countries
 * array passed to ArrayAdapter.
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

public class SquadAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] countryFlags;
    private final String[] countries;
    private final String[] teams;

    public SquadAdapter(Activity context, Integer[] countryFlags, String[] countries, String[] teams) {
        // Because countries drives getCount, teams and countryFlags need at least as many entries,
        // or getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.custom_list, countries);
        this.context = context;
        this.countries = countries;
        this.teams = teams;
        this.countryFlags = countryFlags;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new squadlist row is inflated on every call; the recycled view argument is never used.
        View rowView = inflater.inflate(R.layout.squadlist, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.countryName);
        TextView txtDesc = (TextView) rowView.findViewById(R.id.team);
        ImageView imgFlag = (ImageView) rowView.findViewById(R.id.countryFlag);

        txtTitle.setText(countries[position]);
        txtDesc.setText(teams[position]);
        imgFlag.setImageResource(countryFlags[position]);
        return rowView;
    }
}
