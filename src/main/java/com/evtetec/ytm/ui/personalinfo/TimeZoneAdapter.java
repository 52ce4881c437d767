/*
 * Supplies one text row per Zone from the given list to an AdapterView, showing each zone's
 * timeZone text with a divider line under every row except the last.
 */
package com.evtetec.ytm.ui.personalinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.auth.Zone;

import java.util.List;

class TimeZoneAdapter extends BaseAdapter {
    private final List<Zone> timeZones;

    public TimeZoneAdapter(List<Zone> timeZones) {
        this.timeZones = timeZones;
    }

    @Override
    public int getCount() {
        return timeZones != null ? timeZones.size() : 0; // Return 0 if null
    }


    @Override
    public Object getItem(int position) {
        // Returns the boxed position index, not the Zone, so code that reads a selected item gets
        // an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call and convertView is not reused; passing false leaves
        // attaching the row to the AdapterView.
        convertView = inflater.inflate(R.layout.row_time_zone, parent, false);
        TextView textView = convertView.findViewById(R.id.txt_time_zone);
        View vLine = convertView.findViewById(R.id.v_line_zone);
        textView.setText(timeZones.get(position).timeZone);

        // Toggle visibility of vLine based on the position in the list
        if (position == getCount() - 1) {
            // With three zones getCount() is 3, so only position 2 loses its divider.
            vLine.setVisibility(View.GONE); // Hide line for the last item
        } else {
            vLine.setVisibility(View.VISIBLE); // Show line for other items
        }

        return convertView;
    }
}
