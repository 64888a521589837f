/*
 * Adapts three parallel arrays to list rows: each getView call inflates a new grouplist row and
 * fills it with the country name, team text and flag image at the same position.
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

public class GroupAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] countries;
    private final String[] teams;
    private final Integer[] countryFlags;

    public GroupAdapter(Activity context, Integer[] countryFlags, String[] countries, String[] teams) {
        // The row count comes from countries, so teams and countryFlags must hold at least as many
        // entries or getView throws ArrayIndexOutOfBoundsException.
        super(context,R.layout.custom_list, countries);
        this.context = context;
        this.countries = countries;
        this.teams = teams;
        this.countryFlags = countryFlags;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call; the recycled view argument is not reused.
        View rowView = inflater.inflate(R.layout.grouplist, null, true);
        TextView txtCountryName = (TextView) rowView.findViewById(R.id.countryName);
        TextView txtTeam = (TextView) rowView.findViewById(R.id.team);
        ImageView imgFlag = (ImageView) rowView.findViewById(R.id.countryFlag);
        txtCountryName.setText(countries[position]);
        txtTeam.setText(teams[position]);
        imgFlag.setImageResource(countryFlags[position]);
        return rowView;
    }
}
