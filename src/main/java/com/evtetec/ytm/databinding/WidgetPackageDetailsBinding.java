/*
 * Binds the package details card layout's child views to typed fields. inflate builds the tree
 * from R.layout.widget_package_details and can attach it to a parent, then passes it to bind. bind
 * checks the required children in a fixed order: the cancel button, then the usage list, then the
 * renewal date text, then the title. It returns a binding only if all four are found. Otherwise it
 * throws, naming the first missing ID. The root card is stored as both rootView and
 * cardPackageDetails.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.doctordetails.SlotGridView;

public final class WidgetPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnPackageDetailsCancel;

  /**
   * Same object as rootView, because bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final MaterialCardView cardPackageDetails;

  @NonNull
  public final SlotGridView listPackageUsages;

  @NonNull
  public final TextView txtPackageDetailsRenewalDate;

  @NonNull
  public final TextView txtPackageDetailsTitle;

  private WidgetPackageDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnPackageDetailsCancel,
      @NonNull MaterialCardView cardPackageDetails, @NonNull SlotGridView listPackageUsages,
      @NonNull TextView txtPackageDetailsRenewalDate, @NonNull TextView txtPackageDetailsTitle) {
    this.rootView = rootView;
    this.btnPackageDetailsCancel = btnPackageDetailsCancel;
    this.cardPackageDetails = cardPackageDetails;
    this.listPackageUsages = listPackageUsages;
    this.txtPackageDetailsRenewalDate = txtPackageDetailsRenewalDate;
    this.txtPackageDetailsTitle = txtPackageDetailsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the returned root is the card itself. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPackageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id set to the ID being checked, so the message after the
    // block always names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_package_details_cancel;
      AppCompatButton btnPackageDetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPackageDetailsCancel == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView; if it is not, this cast throws a
      // ClassCastException before any later lookup runs.
      MaterialCardView cardPackageDetails = (MaterialCardView) rootView;

      id = R.id.list_package_usages;
      // SlotGridView is a project view type, so the view found under this ID must be that class or
      // a subclass; findChildViewById returns it under the declared type.
      SlotGridView listPackageUsages = ViewBindings.findChildViewById(rootView, id);
      if (listPackageUsages == null) {
        break missingId;
      }

      id = R.id.txt_package_details_renewal_date;
      TextView txtPackageDetailsRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetailsRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_package_details_title;
      TextView txtPackageDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetailsTitle == null) {
        break missingId;
      }

      return new WidgetPackageDetailsBinding((MaterialCardView) rootView, btnPackageDetailsCancel,
          cardPackageDetails, listPackageUsages, txtPackageDetailsRenewalDate,
          txtPackageDetailsTitle);
    }
    // Turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
