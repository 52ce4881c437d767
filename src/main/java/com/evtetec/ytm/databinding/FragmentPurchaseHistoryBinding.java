/*
 * Holds typed references to the views of the fragment_purchase_history layout: a list, an
 * empty-state group with an image, text and button, a card, a toolbar container and an included
 * action bar. inflate builds the tree from that resource and passes its root to bind. bind finds
 * each required child in a fixed order, wraps the included toolbar view in CustomActionbarBinding,
 * and calls the private constructor only when every child is present. The first missing view stops
 * bind with a NullPointerException naming its id, so every public field of a returned binding is
 * non-null.
 */
package com.evtetec.ytm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnNoPackage;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ConstraintLayout layoutNoPackage;

  @NonNull
  public final RecyclerView listPurchaseHistory;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final TextView txtNoAppointment;

  private FragmentPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNoPackage, @NonNull ConstraintLayout constraintRoot,
      @NonNull CardView content, @NonNull AppCompatImageView imgNoAppointment,
      @NonNull ConstraintLayout layoutNoPackage, @NonNull RecyclerView listPurchaseHistory,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull TextView txtNoAppointment) {
    this.rootView = rootView;
    this.btnNoPackage = btnNoPackage;
    this.constraintRoot = constraintRoot;
    this.content = content;
    this.imgNoAppointment = imgNoAppointment;
    this.layoutNoPackage = layoutNoPackage;
    this.listPurchaseHistory = listPurchaseHistory;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtNoAppointment = txtNoAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's root is what gets returned. When
    // attachToParent is true the root is added to parent afterwards, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no_package;
      // Lookups run in a fixed order and stop at the first missing view. If both btn_no_package
      // and content are absent, only btn_no_package is reported.
      CustomTextView btnNoPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPackage == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds, so a root of another type fails here
      // with ClassCastException instead of a missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_no_appointment;
      AppCompatImageView imgNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAppointment == null) {
        break missingId;
      }

      id = R.id.layout_no_package;
      ConstraintLayout layoutNoPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPackage == null) {
        break missingId;
      }

      id = R.id.list_purchase_history;
      RecyclerView listPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (listPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last lookup, so its result is discarded if txt_no_appointment is missing.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held in
      // constraintRoot.
      return new FragmentPurchaseHistoryBinding((ConstraintLayout) rootView, btnNoPackage,
          constraintRoot, content, imgNoAppointment, layoutNoPackage, listPurchaseHistory,
          rlToolbar, binding_toolbar, txtNoAppointment);
    }
    // id holds the id of the lookup that failed, for example R.id.rl_toolbar when the toolbar
    // container is absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
