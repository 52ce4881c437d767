/*
 * Shows hour strings as a grid of selectable slots and tracks one selected slot by adapter
 * position. Binding draws a cell as active or inactive by comparing its position with
 * lastCheckedPosition, and sizes it from the screen width. A tap moves the selection, asks the
 * RecyclerView to rebind the old and new cells, and then passes the hour string to the optional
 * listener.
 */
package com.evtetec.ytm.ui.doctordetails;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class HourGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final LayoutInflater mInflater;
    Activity activity;
    List<String> hours;
    Interfaces.HourClickListener listener;

    /**
     * -1 means no slot is selected, and it stays -1 until the first tap.
     */
    int lastCheckedPosition = -1;

    public HourGridAdapter(Activity activity, List<String> hours) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(App.getContext());
        this.hours = hours;
        // The log calls hours.size(), so hours must be non-null here, even though getItemCount
        // accepts null.
        Log.i("TAG", "hours: " + hours.size());
    }

    public HourGridAdapter setListener(Interfaces.HourClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.widget_slot_hour, parent, false);
        return new HourGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        try {
            ViewHolder holder = (ViewHolder)h;
            Context context = holder.itemView.getContext();
            String hour = hours.get(position);

            // Only the one position equal to lastCheckedPosition draws as selected, and the
            // initial -1 matches no cell.
            boolean isSelected = lastCheckedPosition >= 0 && lastCheckedPosition == position;
            Log.i("TAG", "onBindViewHolder: " + position);

            holder.tvSlotHour.setBackgroundResource(isSelected ? R.drawable.ic_hour_active : R.drawable.ic_hour_inactive);
            holder.tvSlotHour.setText(hour);
            holder.tvSlotHour.setTextColor(context.getColor(isSelected ? R.color.white : R.color.unselected_text));
            holder.tvSlotHour.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(isSelected ? R.dimen.selectedHourSize : R.dimen.unSelectedHourSize));

            // Example: on a 1080 px wide screen cellWidth is 1080 / 7 = 154 and cellHeight is 154
            // * 24 / 50 = 73 in integer math, so each cell is about 0.48 times as high as it is
            // wide.
            int cellWidth = Global.getScreenWidth(activity) / 7;
            int cellHeight = cellWidth * 24 / 50;
            android.view.ViewGroup.LayoutParams params = holder.tvSlotHour.getLayoutParams();
            params.height = cellHeight;
            params.width = cellWidth;
            holder.tvSlotHour.setLayoutParams(params);

            holder.tvSlotHour.setOnClickListener(v -> {
                int currentCheckedPosition = lastCheckedPosition;
                // The position is read from the holder when the tap happens, not taken from the
                // bind-time position, which can be out of date by then.
                lastCheckedPosition = holder.getBindingAdapterPosition();
                // The old cell is refreshed only if one was selected, so it redraws as inactive,
                // and the tapped cell is refreshed so it redraws as active.
                if (currentCheckedPosition >= 0)
                    notifyItemChanged(currentCheckedPosition);

                notifyItemChanged(lastCheckedPosition);
                if (listener != null)
                    listener.onClick(hour);
            });

        } catch (Exception ex) {
            // Any exception while binding is printed, and the cell keeps whatever state was set
            // before the failure.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return hours != null ? hours.size() : 0;
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder {

        CustomTextView tvSlotHour;

        ViewHolder(View view) {
            super(view);
            tvSlotHour = view.findViewById(R.id.tv_slot_hour);
        }
    }

}
