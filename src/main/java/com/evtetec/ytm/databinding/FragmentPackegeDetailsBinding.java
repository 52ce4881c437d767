/*
 * Binds R.layout.fragment_packege_details to typed fields: a RecyclerView, a CardView, a second
 * ConstraintLayout, image and text views, a RelativeLayout and an included action bar. inflate
 * builds the tree and always routes its root through bind. bind finds each required child by id
 * and wraps the toolbar view in CustomActionbarBinding, and only after every lookup succeeds does
 * it build the instance.
 */
package com.evtetec.ytm.databinding;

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

public final class FragmentPackegeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnNoPackage;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ConstraintLayout layoutNoPackage;

  @NonNull
  public final RecyclerView listPackageDetails;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The binding wrapped around the view with id toolbar, not that view itself; rlToolbar is a
   * separate view found by its own id.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final TextView txtNoAppointment;

  private FragmentPackegeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNoPackage, @NonNull ConstraintLayout constraintRoot,
      @NonNull CardView content, @NonNull AppCompatImageView imgNoAppointment,
      @NonNull ConstraintLayout layoutNoPackage, @NonNull RecyclerView listPackageDetails,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull TextView txtNoAppointment) {
    this.rootView = rootView;
    this.btnNoPackage = btnNoPackage;
    this.constraintRoot = constraintRoot;
    this.content = content;
    this.imgNoAppointment = imgNoAppointment;
    this.layoutNoPackage = layoutNoPackage;
    this.listPackageDetails = listPackageDetails;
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
  public static FragmentPackegeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackegeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent's type without
    // adding it; adding happens just below if requested.
    View root = inflater.inflate(R.layout.fragment_packege_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackegeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // came back null.
    missingId: {
      id = R.id.btn_no_package;
      CustomTextView btnNoPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPackage == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing btn_no_package is reported before a
      // wrong root type would raise ClassCastException.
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

      id = R.id.list_package_details;
      RecyclerView listPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (listPackageDetails == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the field keeps the CustomActionbarBinding built from it in
      // the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the object also held
      // in constraintRoot.
      return new FragmentPackegeDetailsBinding((ConstraintLayout) rootView, btnNoPackage,
          constraintRoot, content, imgNoAppointment, layoutNoPackage, listPackageDetails, rlToolbar,
          binding_toolbar, txtNoAppointment);
    }
    // The message carries the resource name of the failing id, such as the one for
    // txt_no_appointment when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
