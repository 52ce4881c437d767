/*
 * Groups notifications by the short date of their creation time and shows one row per group. Each
 * row shows how long ago the group's first notification was created and nests a RecyclerView with
 * a NotificationAdapter for that group's notifications. The grouping is done once in the
 * constructor into an insertion-ordered map, and row positions map to groups by the order of its
 * keys.
 */
package com.evtetec.ytm.ui.notifications;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotificationsAdapter extends RecyclerView.Adapter {

    public Interfaces.PackagePurchaseListener listener;
    final LayoutInflater mInflater = LayoutInflater.from(App.getContext());
    /**
     * LinkedHashMap keeps groups in the order their dates first appear in the input list, and that
     * order becomes the row order.
     */
    Map<String, List<NotificationViewModel>> map = new LinkedHashMap<>();

    public NotificationsAdapter(List<NotificationViewModel> models) {
        modelsToMap(models);
    }

    /**
     * For each item, all items sharing its date key are collected, but the list is stored only the
     * first time a key is seen, so later items with the same key rebuild the same group and
     * discard it. Example: keys A, B, A give A → [1st, 3rd] and B → [2nd], so two rows. The work
     * grows with the square of the list size.
     */
    private void modelsToMap(List<NotificationViewModel> models) {
        map.clear();
        for (int i = 0; i < models.size(); ++i) {
            String key = DateUtil.formattedShortDate(models.get(i).dto.createdDate);
            List<NotificationViewModel> list = new ArrayList<>();
            for (NotificationViewModel item : models) {
                if(key.equals(DateUtil.formattedShortDate(item.dto.createdDate)))
                    list.add(item);
            }

            if (!map.containsKey(key))
                map.put(key, list);
        }

        Log.i("TAG","BaseAdapter: " + map);
    }

    private List<NotificationViewModel> getElementByIndex(int index) {
        // Converts the key set to an array on each call and takes the key at the index, so
        // position 0 is the first date seen.
        return map.get(map.keySet().toArray()[index]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_notifications_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {


            final ViewHolder myViewHolder = (ViewHolder) holder;
            Context context = holder.itemView.getContext();

            List<NotificationViewModel> viewModels = getElementByIndex(position);

            // The header compares the creation time of the group's first item with the current
            // time.
            Date date = DateUtil.getDate(viewModels.get(0).dto.createdDate);

            myViewHolder.tvDateAgo.setText(DateUtil.getFriendlyTimeDifference(date, new Date()));

            // A new layout manager and inner adapter are set on each bind, so a recycled row never
            // keeps the previous group's list.
            myViewHolder.rvNotificationList.setLayoutManager(new LinearLayoutManager(context));
            NotificationAdapter adapter = new NotificationAdapter(viewModels);
            myViewHolder.rvNotificationList.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return map != null ? map.size() : 0;
    }

    public void setListener(Interfaces.PackagePurchaseListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView tvDateAgo;
        RecyclerView rvNotificationList;


        ViewHolder(View view) {
            super(view);
            tvDateAgo = view.findViewById(R.id.tv_notification_date_ago);
            rvNotificationList = view.findViewById(R.id.rv_notification_list);
        }
    }
}
