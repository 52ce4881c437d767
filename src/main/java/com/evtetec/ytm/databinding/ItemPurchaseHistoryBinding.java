/*
 * Holds typed references to the views of the purchase-history item layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * all of them are found. The first child that cannot be found stops the search and is reported by
 * its resource name in a NullPointerException, so a layout lacking any of these ids never yields a
 * partly filled binding.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself to CardView for this field, so no separate
   * card is looked up.
   */
  @NonNull
  public final CardView cardPackage;

  @NonNull
  public final AppCompatImageView imgAppointment;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIcon2;

  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView txtAppointmentDate;

  @NonNull
  public final CustomTextView txtAppointmentDoctor;

  @NonNull
  public final CustomTextView txtAppointmentDoctorType;

  private ItemPurchaseHistoryBinding(@NonNull CardView rootView, @NonNull CardView cardPackage,
      @NonNull AppCompatImageView imgAppointment, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlIcon2, @NonNull ConstraintLayout rowItem,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView txtAppointmentDate,
      @NonNull CustomTextView txtAppointmentDoctor,
      @NonNull CustomTextView txtAppointmentDoctorType) {
    this.rootView = rootView;
    this.cardPackage = cardPackage;
    this.imgAppointment = imgAppointment;
    this.rlIcon = rlIcon;
    this.rlIcon2 = rlIcon2;
    this.rowItem = rowItem;
    this.tvPrice = tvPrice;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentDoctor = txtAppointmentDoctor;
    this.txtAppointmentDoctorType = txtAppointmentDoctorType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params that fit that parent,
   * and attaching is done afterwards by addView. When attachToParent is true the parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting the root here means a root that is not a CardView fails with ClassCastException
      // before any child is searched, and that failure does not go through the missing-id message.
      CardView cardPackage = (CardView) rootView;

      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // failed. For example, if only tv_price is absent, the four earlier lookups pass and id
      // remains R.id.tv_price.
      id = R.id.img_appointment;
      AppCompatImageView imgAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointment == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon2;
      RelativeLayout rlIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon2 == null) {
        break missingId;
      }

      id = R.id.row_item;
      ConstraintLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_appointment_date;
      CustomTextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = R.id.txt_appointment_doctor;
      CustomTextView txtAppointmentDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDoctor == null) {
        break missingId;
      }

      id = R.id.txt_appointment_doctor_type;
      CustomTextView txtAppointmentDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDoctorType == null) {
        break missingId;
      }

      return new ItemPurchaseHistoryBinding((CardView) rootView, cardPackage, imgAppointment,
          rlIcon, rlIcon2, rowItem, tvPrice, txtAppointmentDate, txtAppointmentDoctor,
          txtAppointmentDoctorType);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
