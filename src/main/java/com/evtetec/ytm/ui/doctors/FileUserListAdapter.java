/*
 * Binds FileItem entries into rows of row_item_file_user: title, description, a file-type icon
 * loaded by Glide from the media server, and a tinted background behind that icon. The list passed
 * to the constructor is kept and read by position. setListener returns the adapter itself, so it
 * can be chained onto construction, as FileUserListActivity does. A row tap reaches the listener
 * only when a listener is set and the item's isUploaded is not 1.
 */
package com.evtetec.ytm.ui.doctors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class FileUserListAdapter extends RecyclerView.Adapter<FileUserListAdapter.ViewHolder> {

    final LayoutInflater mInflater;
    Activity activity;
    Interfaces.FileItemClickListener listener;
    List<FileItem> fileItems;

    public FileUserListAdapter(Activity activity, List<FileItem> fileItems) {
        this.activity = activity;
        // The inflater comes from App.getContext(), not from the activity passed in.
        mInflater = LayoutInflater.from(App.getContext());
        this.fileItems = fileItems;
    }

    /**
     * Returns this so the call can be chained directly after the constructor.
     */
    public FileUserListAdapter setListener(Interfaces.FileItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public FileUserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_file_user, parent, false);
        return new FileUserListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileUserListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception while binding is printed, and the row keeps whatever the recycled holder
        // showed before.
        try {
            FileItem fileItem = fileItems.get(position);
            holder.txtName.setText(fileItem.fileTitle);
            holder.txtDesc.setText(fileItem.fileDesc);

            int tint = Color.parseColor("#34AB7F");
            // Shorter values such as "#FFF" fall back to the default tint. Color.parseColor reads
            // #RRGGBB or #AARRGGBB, and a malformed value of 7 or more characters is logged and
            // also keeps the default tint.
            if (fileItem.fileTypeColor != null && fileItem.fileTypeColor.length() >= 7) {
                try {
                    tint = Color.parseColor(fileItem.fileTypeColor);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }


            // The tint chosen above colours the background of the icon container rather than the
            // icon image.
            holder.rlIcon.setBackgroundTintList(ColorStateList.valueOf(tint));

            // The icon path is appended straight to mediaServerUrl, so it must already hold any
            // needed separator.
            String imageUrl = Constants.mediaServerUrl + fileItem.fileTypeIconPath;

            // Glide ties the request to the row's context, and loading into the same ImageView
            // replaces any earlier request when a holder is recycled.
            Glide.with(holder.itemView.getContext()).load(imageUrl).into(holder.ivFileType);

            // A new listener is attached on every bind, so a recycled row always captures its
            // current item.
            holder.rowItem.setOnClickListener(v -> {
                // Items with isUploaded equal to 1 ignore taps, as they do when no listener has
                // been set.
                if (listener != null && fileItem.isUploaded != 1) {
                    listener.onClick(fileItem);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return fileItems != null ? fileItems.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rowItem;
        CustomTextView txtName;
        CustomTextView txtDesc;
        AppCompatImageView ivFileType;
        RelativeLayout rlIcon;

        /**
         * Views are looked up once per holder and reused for every item bound into it.
         */
        ViewHolder(View itemView) {
            super(itemView);
            rowItem = itemView.findViewById(R.id.row_item);
            txtName = itemView.findViewById(R.id.txt_name);
            txtDesc = itemView.findViewById(R.id.txt_desc);
            ivFileType = itemView.findViewById(R.id.iv_file_type);
            rlIcon = itemView.findViewById(R.id.rl_icon);
        }
    }
}
