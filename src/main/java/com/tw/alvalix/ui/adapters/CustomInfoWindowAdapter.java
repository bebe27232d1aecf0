/*
 * Builds a Google Maps marker info window from the custom_info_window layout, showing the marker's
 * title in tvHoh. A single view is inflated in the constructor and refilled in place for every
 * marker. Because getInfoWindow returns that view rather than null, the map uses it as the whole
 * window and does not ask getInfoContents.
 */
package com.tw.alvalix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.tw.alvalix.R;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private View window;
    private Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.window = window;
        this.context = context;
        window = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
    }

    private void rendowWindow(Marker marker, View view) {

        String title = marker.getTitle();
        TextView tvTitle = view.findViewById(R.id.tvHoh);

        // A null or empty title clears the view, so no earlier marker's title stays
        // shown.
        if (title != null && !title.equals("")) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

    }


    @Override
    public View getInfoContents(Marker marker) {
        rendowWindow(marker, window);
        return window;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        rendowWindow(marker, window);

        return window;
    }
}
