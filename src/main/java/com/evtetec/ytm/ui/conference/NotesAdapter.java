/*
 * Binds a list of user notes into rows that show the note text and a short-formatted date, with a
 * divider under every row except the last. Each row reads its values by key from a map rather than
 * from typed fields. Any failure while binding leaves that row's texts empty instead of stopping
 * the list. Two static helpers parse JSON strings into an object or a list, each with a new Gson
 * instance.
 */
package com.evtetec.ytm.ui.conference;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.call.UserNoteResponse;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the application context, so inflating rows does not depend on any activity.
     */
    final LayoutInflater mInflater;
    /**
     * Kept by reference, not copied; null is allowed and counts as an empty list.
     */
    ArrayList<UserNoteResponse> notes;

    public NotesAdapter(ArrayList<UserNoteResponse> callNotes) {
        this.mInflater = LayoutInflater.from(App.getContext());
        this.notes = callNotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_note, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            Log.i("TAGTAG", ": " + position);
            // Gson deserializes the list items as maps rather than UserNoteResponse objects
            LinkedTreeMap<String, Object> rootMap = (LinkedTreeMap<String, Object>) (Object) notes.get(position);
            // The "note" and "createdDate" keys must both be present; a missing one throws here,
            // the catch below swallows it and clears the recycled row's note text and date.
            String note = rootMap.get("note").toString();
            String date = rootMap.get("createdDate").toString();
            // The raw date goes through DateUtil.formattedShortDate before display; if that
            // throws, the catch clears both texts as well.
            date = DateUtil.formattedShortDate(date);
            viewHolder.tv_note_date.setText(date);
            viewHolder.tv_note_item.setText(note);
            // Only the last row hides its divider: with 3 notes, position 2 gets GONE while
            // positions 0 and 1 get VISIBLE. The else branch is needed because rows are recycled.
            if (getItemCount() - 1 == position)
                viewHolder.vLine1.setVisibility(View.GONE);
            else
                viewHolder.vLine1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            ((ViewHolder) holder).tv_note_date.setText("");
            ((ViewHolder) holder).tv_note_item.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return notes != null ? notes.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;
        CustomTextView tv_note_date, tv_note_item;
        View vLine1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tv_note_date = itemView.findViewById(R.id.tv_note_date);
            tv_note_item = itemView.findViewById(R.id.tv_note_item);
            vLine1 = itemView.findViewById(R.id.vLine1);
        }
    }

    public static <T> T stringToItem(String jsonString, Class<T> object) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, object);
    }

    /**
     * Parses a JSON array into the given array class and wraps it with Arrays.asList, so the list
     * has a fixed size and writes go through to the array.
     */
    public static <T> List<T> stringToArray(String s, Class<T[]> clazz) {
        T[] arr = new Gson().fromJson(s, clazz);
        return Arrays.asList(arr);
    }
}
