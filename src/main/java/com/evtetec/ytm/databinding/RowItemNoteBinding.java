/*
 * Binds the row_item_note layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind casts the root to ConstraintLayout, looks up the date text, the item text and a line
 * view by ID, and stores all of them in one immutable object. If any lookup fails, binding ends
 * with a NullPointerException and no partial object is returned.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemNoteBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind passes the same cast view into root as well, so the two
   * fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvNoteDate;

  @NonNull
  public final CustomTextView tvNoteItem;

  @NonNull
  public final View vLine1;

  private RowItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull CustomTextView tvNoteDate, @NonNull CustomTextView tvNoteItem,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.root = root;
    this.tvNoteDate = tvNoteDate;
    this.tvNoteItem = tvNoteItem;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // IDs are tried in field order, and id keeps the last one tried. For example, if tv_note_date
    // is found but tv_note_item is not, id is left at R.id.tv_note_item, the message names that
    // view, and vLine1 is never looked up.
    missingId: {
      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_note_date;
      CustomTextView tvNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDate == null) {
        break missingId;
      }

      id = R.id.tv_note_item;
      CustomTextView tvNoteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteItem == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new RowItemNoteBinding((ConstraintLayout) rootView, root, tvNoteDate, tvNoteItem,
          vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
