/*
 * Gathers the views of the activity_rate_patient2 layout into one object, so callers reach each by
 * a field instead of by repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds eight views by id, wraps the toolbar include in its own
 * TopBarViewBinding and hands them all to the private constructor. An instance holds only these
 * final references and keeps no other state.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityRatePatient2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final LinearLayoutCompat llUnSuccess;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds the nested binding for the toolbar include rather than the raw View found under
   * R.id.toolbar, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final TopBarViewBinding toolbar;

  @NonNull
  public final CustomTextView tvSuccess;

  @NonNull
  public final CustomTextView tvUnSuccess;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private ActivityRatePatient2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llSuccess, @NonNull LinearLayoutCompat llUnSuccess,
      @NonNull RelativeLayout rlToolbar, @NonNull TopBarViewBinding toolbar,
      @NonNull CustomTextView tvSuccess, @NonNull CustomTextView tvUnSuccess,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.llSuccess = llSuccess;
    this.llUnSuccess = llUnSuccess;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvSuccess = tvSuccess;
    this.tvUnSuccess = tvUnSuccess;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatePatient2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated with no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatePatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params. Attaching always
    // happens through addView below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rate_patient2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatePatient2Binding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left early it still holds the id of the
    // view that was not found, and the message below names that view.
    int id;
    missingId: {
      id = R.id.ll_success;
      LinearLayoutCompat llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_un_success;
      LinearLayoutCompat llUnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llUnSuccess == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, since TopBarViewBinding.bind takes the included
      // root and resolves that layout's children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopBarViewBinding binding_toolbar = TopBarViewBinding.bind(toolbar);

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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRatePatient2Binding((ConstraintLayout) rootView, llSuccess, llUnSuccess,
          rlToolbar, binding_toolbar, tvSuccess, tvUnSuccess, txtDesc, txtHeader);
    }
    // Reached only through a break, so the lookup stops at the first missing view. For example,
    // with ll_success present but ll_un_success absent, id holds R.id.ll_un_success and the
    // exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
