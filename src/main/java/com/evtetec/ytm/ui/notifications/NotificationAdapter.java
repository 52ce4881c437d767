/*
 * Lists the notifications of one date group, one row per NotificationViewModel showing its title
 * and body. NotificationsAdapter creates one instance for each group row and hands it that group's
 * list. The holder caches the row's views, so binding only sets text.
 */
package com.evtetec.ytm.ui.notifications;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    List<NotificationViewModel> models;
    /**
     * Inflates with the application context rather than the parent's context.
     */
    final LayoutInflater mInflater = LayoutInflater.from(App.getContext());

    public NotificationAdapter(List<NotificationViewModel> loadedModels) {
        models = loadedModels;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return models != null ? models.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_notification_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, leaving the row showing whatever
        // it held before.
        try {

            Context context = holder.itemView.getContext();

            final ViewHolder myViewHolder = (ViewHolder) holder;

            NotificationViewModel viewModel = models.get(position);

            myViewHolder.tvTitle.setText(viewModel.dto.title);
            myViewHolder.tvBody.setText(viewModel.dto.body);
            Log.i("TAGD",": " + position + ":::" + viewModel.dto.notificationTypeId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvTitle,tvBody;
        ImageView  imgNotify;

        ViewHolder(View itemView) {
            super(itemView);

           tvTitle = itemView.findViewById(R.id.tv_title);
            tvBody = itemView.findViewById(R.id.tv_body);
            imgNotify = itemView.findViewById(R.id.iv_package_icon);
        }
    }
}
