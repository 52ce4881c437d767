/*
 * Binds the activity_contract layout: accept and deny text buttons, a WebView in a
 * NestedScrollView, a toolbar container and an included action bar. inflate builds the tree and
 * hands its root to bind. bind looks up each id in the listed order and either returns a binding
 * with all references set, or throws a NullPointerException naming the first id it could not find.
 * The included toolbar is wrapped in its own CustomActionbarBinding, so its inner views are
 * reached through that object rather than through fields here.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityContractBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the passed root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnContractAccept;

  @NonNull
  public final CustomTextView btnContractDeny;

  @NonNull
  public final ConstraintLayout controlsContract;

  @NonNull
  public final CustomTextView icCircle2;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final NestedScrollView scrollContract;

  /**
   * Nested binding for the included action bar, built from the view found under R.id.toolbar.
   * rlToolbar is a separate view looked up by its own id.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final WebView webViewContract;

  /**
   * Private, so only bind creates instances, after all nine views have been found.
   */
  private ActivityContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnContractAccept, @NonNull CustomTextView btnContractDeny,
      @NonNull ConstraintLayout controlsContract, @NonNull CustomTextView icCircle2,
      @NonNull RelativeLayout rlToolbar, @NonNull NestedScrollView scrollContract,
      @NonNull CustomActionbarBinding toolbar, @NonNull CustomTextView tv1,
      @NonNull WebView webViewContract) {
    this.rootView = rootView;
    this.btnContractAccept = btnContractAccept;
    this.btnContractDeny = btnContractDeny;
    this.controlsContract = controlsContract;
    this.icCircle2 = icCircle2;
    this.rlToolbar = rlToolbar;
    this.scrollContract = scrollContract;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.webViewContract = webViewContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root view is returned unattached and without
   * LayoutParams from any container.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException from parent.addView.
   * The inflater is always told not to attach, so root, not parent, is the view passed to bind.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same lookup-then-break pattern as the other bindings. When several views are absent, the
   * order of the lookups decides which id the message reports, because the first null ends the
   * block.
   */
  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_contract_accept;
      CustomTextView btnContractAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnContractAccept == null) {
        break missingId;
      }

      id = R.id.btn_contract_deny;
      CustomTextView btnContractDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnContractDeny == null) {
        break missingId;
      }

      id = R.id.controls_contract;
      ConstraintLayout controlsContract = ViewBindings.findChildViewById(rootView, id);
      if (controlsContract == null) {
        break missingId;
      }

      id = R.id.ic_circle2;
      CustomTextView icCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (icCircle2 == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_contract;
      NestedScrollView scrollContract = ViewBindings.findChildViewById(rootView, id);
      if (scrollContract == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the toolbar view is known to be non-null. Failures inside
      // CustomActionbarBinding.bind escape without the missing-view message.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.web_view_contract;
      WebView webViewContract = ViewBindings.findChildViewById(rootView, id);
      if (webViewContract == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a tree with another root class passes every
      // lookup and then fails here with a ClassCastException.
      return new ActivityContractBinding((ConstraintLayout) rootView, btnContractAccept,
          btnContractDeny, controlsContract, icCircle2, rlToolbar, scrollContract, binding_toolbar,
          tv1, webViewContract);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
