/*
 * Builds list rows that pair an icon with a label, reading both from two parallel arrays at the
 * row's position. The label array is also passed to ArrayAdapter, so it decides how many rows
 * there are.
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

public class MenuAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] menuImages;
    private final String[] menuItems;

    /**
     * menuImages must have at least as many entries as menuItems, since positions range over
     * menuItems and getView indexes both arrays with them.
     */
    public MenuAdapter(Activity context, Integer[] menuImages, String[] menuItems) {
        super(context, R.layout.custom_list, menuItems);
        this.context = context;
        this.menuImages = menuImages;
        this.menuItems = menuItems;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the view argument is not reused; with a null
        // root, layout parameters on the row XML's root are not applied against the parent.
        View rowView = inflater.inflate(R.layout.menulist, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.menuText);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.menuImageView);

        txtTitle.setText(menuItems[position]);
        imageView.setImageResource(menuImages[position]);
        return rowView;
    }
}
