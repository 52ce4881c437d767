/*
 * Binds the row_time_zone layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID and builds an
 * immutable holder, or throws a NullPointerException naming the first ID it cannot find. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as the public root field, so both
 * refer to the same object.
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

public final class RowTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView txtTimeZone;

  @NonNull
  public final View vLineZone;

  private RowTimeZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull CustomTextView txtTimeZone, @NonNull View vLineZone) {
    this.rootView = rootView;
    this.root = root;
    this.txtTimeZone = txtTimeZone;
    this.vLineZone = vLineZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeZoneBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_time_zone;
      CustomTextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.v_line_zone;
      View vLineZone = ViewBindings.findChildViewById(rootView, id);
      if (vLineZone == null) {
        break missingId;
      }

      return new RowTimeZoneBinding((ConstraintLayout) rootView, root, txtTimeZone, vLineZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
