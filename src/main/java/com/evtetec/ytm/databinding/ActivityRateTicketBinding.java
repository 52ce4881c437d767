/*
 * Gathers the views of the activity_rate_ticket layout into one object: a button-like
 * CustomTextView, a RatingBar and two CustomTextView labels. Both inflate overloads create the
 * view tree and pass it to bind. bind checks the four ids in a fixed order, builds the instance
 * when all are present and otherwise throws, naming the first absent id.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityRateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnRateCall;

  /**
   * Kept as the platform RatingBar type, so its rating is read straight from this reference.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomTextView txtRateDesc;

  @NonNull
  public final CustomTextView txtRateHeader;

  private ActivityRateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnRateCall, @NonNull RatingBar ratingBar,
      @NonNull CustomTextView txtRateDesc, @NonNull CustomTextView txtRateHeader) {
    this.rootView = rootView;
    this.btnRateCall = btnRateCall;
    this.ratingBar = ratingBar;
    this.txtRateDesc = txtRateDesc;
    this.txtRateHeader = txtRateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_rate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateTicketBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the id of the missing view behind for the
    // error message.
    int id;
    missingId: {
      id = R.id.btn_rate_call;
      CustomTextView btnRateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRateCall == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_rate_desc;
      CustomTextView txtRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRateDesc == null) {
        break missingId;
      }

      id = R.id.txt_rate_header;
      CustomTextView txtRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRateHeader == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here
      // rather than in the lookups.
      return new ActivityRateTicketBinding((ConstraintLayout) rootView, btnRateCall, ratingBar,
          txtRateDesc, txtRateHeader);
    }
    // Runs only after a break; for example, if rating_bar is absent, id still holds
    // R.id.rating_bar and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
