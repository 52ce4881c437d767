/*
 * Gathers the views of the activity_rate_patient layout into one object: two CustomTextViews, two
 * TextViews and two plain Views. The inflate overloads create the tree and always end in bind,
 * which resolves each id in turn and builds the instance only when all six are found. Otherwise
 * bind throws, naming the first missing id.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityRatePatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvSuccess;

  @NonNull
  public final CustomTextView tvUnSuccess;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityRatePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvSuccess, @NonNull CustomTextView tvUnSuccess,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvSuccess = tvSuccess;
    this.tvUnSuccess = tvUnSuccess;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, which means attachToParent
    // set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_rate_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatePatientBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the labelled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.tv_success;
      CustomTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_un_success;
      CustomTextView tvUnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSuccess == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // Typed only as View, so any widget carrying v_line1 satisfies the lookup; the check is just
      // that it exists.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The lookup order above sets only which missing id gets reported first; the constructor
      // takes the views in its own parameter order.
      return new ActivityRatePatientBinding((ConstraintLayout) rootView, tvSuccess, tvUnSuccess,
          txtDesc, txtHeader, vLine1, vLine2);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
