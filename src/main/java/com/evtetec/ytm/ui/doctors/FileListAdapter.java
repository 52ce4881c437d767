/*
 * Binds file items to rows that show the title, the description, the upload state and a type icon
 * on a tinted background. The icon image is fetched with Glide from the media server URL joined to
 * the item's icon path. Row taps reach the listener only for items whose isUploaded is not 1.
 */
package com.evtetec.ytm.ui.doctors;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    final LayoutInflater mInflater;
    Activity activity;
    List<FileItem> fileItems;
    Interfaces.FileItemClickListener listener;

    public FileListAdapter(Activity activity, List<FileItem> fileItems) {
        this.activity = activity;
        // The inflater comes from the application context, not the passed activity, so rows are
        // inflated with the application's theme.
        this.mInflater = LayoutInflater.from(App.getContext());
        this.fileItems = fileItems;
    }

    public FileListAdapter setListener(Interfaces.FileItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public FileListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.row_item_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileListAdapter.ViewHolder holder, int position) {
        try {
            FileItem item = this.fileItems.get(position);

            Log.i("TAG", "onBindViewHolderX: " + item);

            holder.txtName.setText(item.fileTitle);
            holder.txtDesc.setText(item.fileDesc);
            // The label and the icon test different values: the uploaded label shows for anything
            // but 0, and the upload icon for anything but 1. So 0 shows only the icon, 1 shows
            // only the label, and a value such as 2 shows both.
            holder.txtUploaded.setVisibility(item.isUploaded == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.ivUpload.setVisibility(item.isUploaded != 1 ? View.VISIBLE : View.INVISIBLE);

            // This default tint is used when the item has no color, one shorter than seven
            // characters, or one that Color.parseColor rejects. Longer strings go to
            // Color.parseColor, which takes #RRGGBB or #AARRGGBB.
            int color = Color.parseColor("#34AB7F");
            if (item.fileTypeColor != null && item.fileTypeColor.length() >= 7) {
                try {
                    // For example, #F00 fails the length check before parsing, while #12345G
                    // passes it, fails parsing, and keeps the default.
                    color = Color.parseColor(item.fileTypeColor);
                } catch (IllegalArgumentException ignored) {
                }
            }

            // The tint goes on the icon container's background, not on the icon image loaded
            // below.
            holder.rlIcon.setBackgroundTintList(ColorStateList.valueOf(color));

            // A null fileTypeIconPath does not throw: string concatenation adds the text null to
            // the end of the URL.
            String url = Constants.mediaServerUrl + item.fileTypeIconPath;

            // Glide is tied to the row's context, so the load follows that context's lifecycle.
            Glide.with(holder.itemView.getContext())
                    .load(url)
                    .into(holder.ivFileType);

            // The click listener is set again on every bind, so a recycled row always reports the
            // item it now shows.
            holder.rowItem.setOnClickListener(v -> {
                if (listener != null && item.isUploaded != 1)
                    listener.onClick(item);
            });
        } catch (Exception ex) {
            // Any binding error is printed, and the row keeps whatever was set before the failure.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.fileItems != null ? this.fileItems.size() : 0;
    }

    /**
     * Looks up each row's views once, so binding doesn't have to search the view hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rowItem;
        CustomTextView txtName, txtDesc, txtUploaded;
        AppCompatImageView ivUpload, ivFileType;
        RelativeLayout rlIcon;

        ViewHolder(View itemView) {
            super(itemView);
            this.rowItem = itemView.findViewById(R.id.row_item);
            this.txtName = itemView.findViewById(R.id.txt_name);
            this.txtDesc = itemView.findViewById(R.id.txt_desc);
            this.txtUploaded = itemView.findViewById(R.id.txt_uploaded);
            this.ivUpload = itemView.findViewById(R.id.iv_upload);
            this.ivFileType = itemView.findViewById(R.id.iv_file_type);
            this.rlIcon = itemView.findViewById(R.id.rl_icon);
        }
    }

}
