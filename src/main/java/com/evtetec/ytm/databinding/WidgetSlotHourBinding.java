/*
 * Binds the slot hour layout, whose only required child is the hour text view. inflate builds it
 * from R.layout.widget_slot_hour and can attach it to a parent, then passes it to bind. bind casts
 * the root and looks up the one child. If the child is missing, it throws an exception naming that
 * ID. The root ConstraintLayout is stored both in the private rootView and in the public root
 * field.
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

public final class WidgetSlotHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is exposed as a public field because the layout's
   * root carries an ID that generates this name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvSlotHour;

  private WidgetSlotHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvSlotHour) {
    this.rootView = rootView;
    this.root = root;
    this.tvSlotHour = tvSlotHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSlotHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSlotHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.widget_slot_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSlotHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with a
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_slot_hour;
      CustomTextView tvSlotHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotHour == null) {
        break missingId;
      }

      return new WidgetSlotHourBinding((ConstraintLayout) rootView, root, tvSlotHour);
    }
    // Reached only when tv_slot_hour is absent, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
