/*
 * Binds the views of the row_item_appointment layout to typed, final fields so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up fifteen children by resource ID and casts the root to CardView. It builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first ID it could
 * not find. Once built, the binding keeps no other state, and its fields never change.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private, so the checks there guarantee
 * that every field is non-null.
 */
public final class RowItemAppointmentBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bind passes the same object in as
   * cardPackage.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView btnAppointmentCancel;

  @NonNull
  public final CustomTextView btnAppointmentJoin;

  /**
   * Not filled by a child lookup: bind fills it by casting the root, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final CardView cardPackage;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout2;

  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView imgAppointmentDoctorAvatar;

  @NonNull
  public final ConstraintLayout layoutSpecialistDoctorInfo;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAppointment;

  @NonNull
  public final CustomTextView tvHakkinda;

  @NonNull
  public final CustomTextView tvRandevual;

  @NonNull
  public final CustomTextView txtAppointmentDate;

  @NonNull
  public final CustomTextView txtAppointmentDateAgo;

  @NonNull
  public final CustomTextView txtAppointmentDoctor;

  @NonNull
  public final CustomTextView txtAppointmentDoctorType;

  /**
   * Only stores the references; all checking happens in bind before this runs.
   */
  private RowItemAppointmentBinding(@NonNull CardView rootView,
      @NonNull CustomTextView btnAppointmentCancel, @NonNull CustomTextView btnAppointmentJoin,
      @NonNull CardView cardPackage, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ConstraintLayout contentConstraintLayout2, @NonNull View hLine,
      @NonNull ImageView imgAppointmentDoctorAvatar,
      @NonNull ConstraintLayout layoutSpecialistDoctorInfo, @NonNull LinearLayoutCompat llAbout,
      @NonNull LinearLayoutCompat llAppointment, @NonNull CustomTextView tvHakkinda,
      @NonNull CustomTextView tvRandevual, @NonNull CustomTextView txtAppointmentDate,
      @NonNull CustomTextView txtAppointmentDateAgo,
      @NonNull CustomTextView txtAppointmentDoctor,
      @NonNull CustomTextView txtAppointmentDoctorType) {
    this.rootView = rootView;
    this.btnAppointmentCancel = btnAppointmentCancel;
    this.btnAppointmentJoin = btnAppointmentJoin;
    this.cardPackage = cardPackage;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentConstraintLayout2 = contentConstraintLayout2;
    this.hLine = hLine;
    this.imgAppointmentDoctorAvatar = imgAppointmentDoctorAvatar;
    this.layoutSpecialistDoctorInfo = layoutSpecialistDoctorInfo;
    this.llAbout = llAbout;
    this.llAppointment = llAppointment;
    this.tvHakkinda = tvHakkinda;
    this.tvRandevual = tvRandevual;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentDateAgo = txtAppointmentDateAgo;
    this.txtAppointmentDoctor = txtAppointmentDoctor;
    this.txtAppointmentDoctorType = txtAppointmentDoctorType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row with no parent, so the root gets no layout params from a container; the
   * caller must attach it and supply params.
   */
  @NonNull
  public static RowItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static RowItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it is still given parent so it can build
    // layout params for that container from the layout's attributes. Attaching happens separately
    // below, so bind always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled list item view;
   * rootView must be a CardView or the casts throw ClassCastException.
   */
  @NonNull
  public static RowItemAppointmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    // Each lookup first stores its resource ID in id, so when a break leaves this block, id names
    // exactly the view that was missing. Lookups run in the order written, and the first miss
    // wins.
    missingId: {
      id = R.id.btn_appointment_cancel;
      CustomTextView btnAppointmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentCancel == null) {
        break missingId;
      }

      id = R.id.btn_appointment_join;
      CustomTextView btnAppointmentJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentJoin == null) {
        break missingId;
      }

      // The root itself is the card, so no search is needed, and id is left holding the previous
      // lookup's ID.
      CardView cardPackage = (CardView) rootView;

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout2;
      ConstraintLayout contentConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.h_line;
      // Typed as a plain View, so a view of any class with this ID passes.
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.img_appointment_doctor_avatar;
      ImageView imgAppointmentDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointmentDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_specialist_doctor_info;
      ConstraintLayout layoutSpecialistDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialistDoctorInfo == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayoutCompat llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.tv_hakkinda;
      CustomTextView tvHakkinda = ViewBindings.findChildViewById(rootView, id);
      if (tvHakkinda == null) {
        break missingId;
      }

      id = R.id.tv_randevual;
      CustomTextView tvRandevual = ViewBindings.findChildViewById(rootView, id);
      if (tvRandevual == null) {
        break missingId;
      }

      id = R.id.txt_appointment_date;
      CustomTextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = R.id.txt_appointment_date_ago;
      CustomTextView txtAppointmentDateAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDateAgo == null) {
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

      // Reached only when all fifteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new RowItemAppointmentBinding((CardView) rootView, btnAppointmentCancel,
          btnAppointmentJoin, cardPackage, contentConstraintLayout, contentConstraintLayout2, hLine,
          imgAppointmentDoctorAvatar, layoutSpecialistDoctorInfo, llAbout, llAppointment,
          tvHakkinda, tvRandevual, txtAppointmentDate, txtAppointmentDateAgo, txtAppointmentDoctor,
          txtAppointmentDoctorType);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form; for example, a
    // missing h_line yields a name ending in id/h_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
