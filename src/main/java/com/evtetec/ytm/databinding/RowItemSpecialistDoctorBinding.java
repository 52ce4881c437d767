/*
 * Holds typed references to the views of the row_item_specialist_doctor layout, whose top-level
 * view is a CardView. Callers use these fields to fill one row's avatar, star icon, rating, rate
 * count, price, currency and other text views and layouts. inflate builds the tree from the layout
 * and passes it to bind. bind resolves sixteen child ids in a fixed order and either constructs
 * the holder or throws, naming the first id it could not find. The private rootView returned by
 * getRoot and the public cardPackage field are the same CardView.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemSpecialistDoctorBinding implements ViewBinding {
  /**
   * Top-level CardView returned by getRoot; bind requires the view it is given to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CardView cardPackage;

  /**
   * Typed as LinearLayoutCompat. findChildViewById returns a generic type, so a different widget
   * under this id fails with ClassCastException at the assignment in bind instead of returning
   * null.
   */
  @NonNull
  public final LinearLayoutCompat clRate;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout2;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView star, so only ImageView members are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView imgSpecialistDoctorAvatar;

  @NonNull
  public final AppCompatImageView imgSpecialistDoctorStar;

  @NonNull
  public final ConstraintLayout layoutSpecialistDoctorInfo;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAppointment;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvHakkinda;

  @NonNull
  public final CustomTextView tvRandevual;

  @NonNull
  public final CustomTextView txtSpecialistDoctor;

  @NonNull
  public final CustomTextView txtSpecialistDoctorPrice;

  @NonNull
  public final CustomTextView txtSpecialistDoctorRateCount;

  @NonNull
  public final CustomTextView txtSpecialistDoctorRating;

  @NonNull
  public final CustomTextView txtSpecialistDoctorType;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded.
   */
  private RowItemSpecialistDoctorBinding(@NonNull CardView rootView, @NonNull CardView cardPackage,
      @NonNull LinearLayoutCompat clRate, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ConstraintLayout contentConstraintLayout2,
      @NonNull ImageView imgSpecialistDoctorAvatar,
      @NonNull AppCompatImageView imgSpecialistDoctorStar,
      @NonNull ConstraintLayout layoutSpecialistDoctorInfo, @NonNull LinearLayoutCompat llAbout,
      @NonNull LinearLayoutCompat llAppointment, @NonNull CustomTextView tvCurrency,
      @NonNull CustomTextView tvHakkinda, @NonNull CustomTextView tvRandevual,
      @NonNull CustomTextView txtSpecialistDoctor,
      @NonNull CustomTextView txtSpecialistDoctorPrice,
      @NonNull CustomTextView txtSpecialistDoctorRateCount,
      @NonNull CustomTextView txtSpecialistDoctorRating,
      @NonNull CustomTextView txtSpecialistDoctorType) {
    this.rootView = rootView;
    this.cardPackage = cardPackage;
    this.clRate = clRate;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentConstraintLayout2 = contentConstraintLayout2;
    this.imgSpecialistDoctorAvatar = imgSpecialistDoctorAvatar;
    this.imgSpecialistDoctorStar = imgSpecialistDoctorStar;
    this.layoutSpecialistDoctorInfo = layoutSpecialistDoctorInfo;
    this.llAbout = llAbout;
    this.llAppointment = llAppointment;
    this.tvCurrency = tvCurrency;
    this.tvHakkinda = tvHakkinda;
    this.tvRandevual = tvRandevual;
    this.txtSpecialistDoctor = txtSpecialistDoctor;
    this.txtSpecialistDoctorPrice = txtSpecialistDoctorPrice;
    this.txtSpecialistDoctorRateCount = txtSpecialistDoctorRateCount;
    this.txtSpecialistDoctorRating = txtSpecialistDoctorRating;
    this.txtSpecialistDoctorType = txtSpecialistDoctorType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the CardView root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static RowItemSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. Attaching is done by
    // addView afterwards, so bind gets the CardView itself and not the parent.
    View root = inflater.inflate(R.layout.row_item_specialist_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSpecialistDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if clRate through tv_currency are found but tv_hakkinda is not, id holds
    // R.id.tv_hakkinda and tv_randevual onward are never searched.
    missingId: {
      // This cast runs before any id is checked, so a root of another type fails with
      // ClassCastException here rather than with the missing-view message.
      CardView cardPackage = (CardView) rootView;

      // The lookups run in this fixed order, and only the first missing id is reported. A layout
      // lacking several of these views shows only one of them per failure.
      id = R.id.clRate;
      LinearLayoutCompat clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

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

      id = R.id.img_specialist_doctor_avatar;
      ImageView imgSpecialistDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialistDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.img_specialist_doctor_star;
      AppCompatImageView imgSpecialistDoctorStar = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialistDoctorStar == null) {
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

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      id = R.id.txt_specialist_doctor;
      CustomTextView txtSpecialistDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistDoctor == null) {
        break missingId;
      }

      id = R.id.txt_specialist_doctor_price;
      CustomTextView txtSpecialistDoctorPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistDoctorPrice == null) {
        break missingId;
      }

      id = R.id.txt_specialist_doctor_rate_count;
      CustomTextView txtSpecialistDoctorRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistDoctorRateCount == null) {
        break missingId;
      }

      id = R.id.txt_specialist_doctor_rating;
      CustomTextView txtSpecialistDoctorRating = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistDoctorRating == null) {
        break missingId;
      }

      // Last required view. Construction below runs only when all sixteen lookups have returned
      // non-null views.
      id = R.id.txt_specialist_doctor_type;
      CustomTextView txtSpecialistDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistDoctorType == null) {
        break missingId;
      }

      // rootView is cast to CardView again for the first argument; both casts yield the same
      // object passed as cardPackage.
      return new RowItemSpecialistDoctorBinding((CardView) rootView, cardPackage, clRate,
          contentConstraintLayout, contentConstraintLayout2, imgSpecialistDoctorAvatar,
          imgSpecialistDoctorStar, layoutSpecialistDoctorInfo, llAbout, llAppointment, tvCurrency,
          tvHakkinda, tvRandevual, txtSpecialistDoctor, txtSpecialistDoctorPrice,
          txtSpecialistDoctorRateCount, txtSpecialistDoctorRating, txtSpecialistDoctorType);
    }
    // getResourceName maps the id held at the break back to its full resource name, so the
    // NullPointerException message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
