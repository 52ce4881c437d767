/*
 * Binds the item_future_appointment layout, whose root is a CardView, to typed fields for one
 * appointment item: an avatar image, several text views, a duration group, and cancel and join
 * buttons inside an actions group. Callers obtain it either from an inflate overload, which
 * inflates the layout and then calls bind, or by calling bind on a root they already hold. bind
 * checks each required id in a fixed order and returns a binding only when all are found. No
 * layouts are included here, so every field is a plain view found directly under the card, apart
 * from cardPackage, which is the card itself.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ItemFutureAppointmentBinding implements ViewBinding {
  /**
   * The card that getRoot returns. It is the same object as cardPackage.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View appointmentSeparator;

  @NonNull
  public final AppCompatButton btnAppointmentCancel;

  @NonNull
  public final AppCompatButton btnAppointmentJoin;

  /**
   * This field is not looked up: bind assigns the root card itself to it, so it always equals
   * getRoot.
   */
  @NonNull
  public final CardView cardPackage;

  /**
   * The avatar is a ShapeableImageView from the Material library, not a plain ImageView, so shape
   * settings are available on it.
   */
  @NonNull
  public final ShapeableImageView imgAppointmentDoctorAvatar;

  /**
   * Container for the two buttons, kept as its own field so the whole group can be shown, hidden
   * or laid out as a unit.
   */
  @NonNull
  public final LinearLayout layoutAppointmentActions;

  @NonNull
  public final LinearLayout layoutAppointmentDuration;

  @NonNull
  public final CustomTextView txtAppointmentDate;

  @NonNull
  public final CustomTextView txtAppointmentDoctor;

  @NonNull
  public final CustomTextView txtAppointmentDoctorType;

  @NonNull
  public final CustomTextView txtAppointmentDuration;

  @NonNull
  public final CustomTextView txtAppointmentFriendlyDate;

  @NonNull
  public final CustomTextView txtAppointmentStatus;

  /**
   * Private, so every instance comes out of bind with all thirteen views already checked for null.
   */
  private ItemFutureAppointmentBinding(@NonNull CardView rootView,
      @NonNull View appointmentSeparator, @NonNull AppCompatButton btnAppointmentCancel,
      @NonNull AppCompatButton btnAppointmentJoin, @NonNull CardView cardPackage,
      @NonNull ShapeableImageView imgAppointmentDoctorAvatar,
      @NonNull LinearLayout layoutAppointmentActions,
      @NonNull LinearLayout layoutAppointmentDuration,
      @NonNull CustomTextView txtAppointmentDate, @NonNull CustomTextView txtAppointmentDoctor,
      @NonNull CustomTextView txtAppointmentDoctorType,
      @NonNull CustomTextView txtAppointmentDuration,
      @NonNull CustomTextView txtAppointmentFriendlyDate,
      @NonNull CustomTextView txtAppointmentStatus) {
    this.rootView = rootView;
    this.appointmentSeparator = appointmentSeparator;
    this.btnAppointmentCancel = btnAppointmentCancel;
    this.btnAppointmentJoin = btnAppointmentJoin;
    this.cardPackage = cardPackage;
    this.imgAppointmentDoctorAvatar = imgAppointmentDoctorAvatar;
    this.layoutAppointmentActions = layoutAppointmentActions;
    this.layoutAppointmentDuration = layoutAppointmentDuration;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentDoctor = txtAppointmentDoctor;
    this.txtAppointmentDoctorType = txtAppointmentDoctorType;
    this.txtAppointmentDuration = txtAppointmentDuration;
    this.txtAppointmentFriendlyDate = txtAppointmentFriendlyDate;
    this.txtAppointmentStatus = txtAppointmentStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFutureAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, so the card's size and
    // margins from the XML do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFutureAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself. When a parent is given,
    // it is used only to build the card's layout params.
    View root = inflater.inflate(R.layout.item_future_appointment, parent, false);
    // Only the caller's flag decides whether the card is added. When it is false, the card stays
    // detached and the caller is expected to add it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and caller-supplied roots go through the same bind checks.
    return bind(root);
  }

  /**
   * Requires a CardView root, because it is cast twice below, and every listed id must be present
   * under it. The first missing id ends the search and is reported.
   */
  @NonNull
  public static ItemFutureAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks follow this fixed order. If both btn_appointment_join and
      // txt_appointment_status are missing, the exception names btn_appointment_join because it is
      // checked earlier.
      id = R.id.appointment_separator;
      View appointmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSeparator == null) {
        break missingId;
      }

      id = R.id.btn_appointment_cancel;
      AppCompatButton btnAppointmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentCancel == null) {
        break missingId;
      }

      id = R.id.btn_appointment_join;
      AppCompatButton btnAppointmentJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentJoin == null) {
        break missingId;
      }

      // This is a cast, not a lookup: it cannot break out of the block, and it leaves id
      // unchanged. A root that is not a CardView throws ClassCastException here instead.
      CardView cardPackage = (CardView) rootView;

      id = R.id.img_appointment_doctor_avatar;
      ShapeableImageView imgAppointmentDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointmentDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_appointment_actions;
      LinearLayout layoutAppointmentActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppointmentActions == null) {
        break missingId;
      }

      id = R.id.layout_appointment_duration;
      LinearLayout layoutAppointmentDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppointmentDuration == null) {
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

      id = R.id.txt_appointment_duration;
      CustomTextView txtAppointmentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDuration == null) {
        break missingId;
      }

      id = R.id.txt_appointment_friendly_date;
      CustomTextView txtAppointmentFriendlyDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentFriendlyDate == null) {
        break missingId;
      }

      id = R.id.txt_appointment_status;
      CustomTextView txtAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is passed again as both
      // rootView and cardPackage.
      return new ItemFutureAppointmentBinding((CardView) rootView, appointmentSeparator,
          btnAppointmentCancel, btnAppointmentJoin, cardPackage, imgAppointmentDoctorAvatar,
          layoutAppointmentActions, layoutAppointmentDuration, txtAppointmentDate,
          txtAppointmentDoctor, txtAppointmentDoctorType, txtAppointmentDuration,
          txtAppointmentFriendlyDate, txtAppointmentStatus);
    }
    // id is the value from the lookup that failed. getResourceName renders it in package:id/entry
    // form, for example ending in id/txt_appointment_date, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
