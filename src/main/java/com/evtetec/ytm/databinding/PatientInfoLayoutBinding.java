/*
 * Collects typed references to the views of the patient-info layout, including a nested binding
 * for the embedded picture-and-name block. The inflate overloads create the layout and hand its
 * root to bind, which checks the required child ids one after another and constructs the binding
 * only when all are present. For the nested block, bind first finds its container by id and then
 * delegates to PersonPicAndNameBinding.bind, so a view missing inside that block is reported by
 * the nested class rather than here. A failed lookup ends the search and throws a
 * NullPointerException naming the missing id.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class PatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout birthInfo;

  @NonNull
  public final AppCompatButton btnActiveJoin;

  @NonNull
  public final AppCompatButton btnActiveTerminate;

  /**
   * Sub-binding built over the view with id pic_name; its own fields give access to the avatar and
   * name inside that block.
   */
  @NonNull
  public final PersonPicAndNameBinding picName;

  @NonNull
  public final RelativeLayout rlPicAndName;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvBirthHours;

  @NonNull
  public final CustomTextView tvBirthPlace;

  @NonNull
  public final CustomTextView tvCity;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView txtActiveInfo;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Typed only as View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View vLineHorizontal;

  private PatientInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout birthInfo, @NonNull AppCompatButton btnActiveJoin,
      @NonNull AppCompatButton btnActiveTerminate, @NonNull PersonPicAndNameBinding picName,
      @NonNull RelativeLayout rlPicAndName, @NonNull ConstraintLayout root,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvBirthHours,
      @NonNull CustomTextView tvBirthPlace, @NonNull CustomTextView tvCity,
      @NonNull CustomTextView tvCountry, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView txtActiveInfo, @NonNull LinearLayout userInfo,
      @NonNull View vLineHorizontal) {
    this.rootView = rootView;
    this.birthInfo = birthInfo;
    this.btnActiveJoin = btnActiveJoin;
    this.btnActiveTerminate = btnActiveTerminate;
    this.picName = picName;
    this.rlPicAndName = rlPicAndName;
    this.root = root;
    this.tvAge = tvAge;
    this.tvBirthHours = tvBirthHours;
    this.tvBirthPlace = tvBirthPlace;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvGender = tvGender;
    this.txtActiveInfo = txtActiveInfo;
    this.userInfo = userInfo;
    this.vLineHorizontal = vLineHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static PatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.birth_info;
      LinearLayout birthInfo = ViewBindings.findChildViewById(rootView, id);
      if (birthInfo == null) {
        break missingId;
      }

      id = R.id.btn_active_join;
      AppCompatButton btnActiveJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveJoin == null) {
        break missingId;
      }

      id = R.id.btn_active_terminate;
      AppCompatButton btnActiveTerminate = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveTerminate == null) {
        break missingId;
      }

      id = R.id.pic_name;
      // Fetched as a plain View because it is only the container handed to the nested bind below.
      View picName = ViewBindings.findChildViewById(rootView, id);
      if (picName == null) {
        break missingId;
      }
      // A view missing inside the embedded block makes the nested bind throw with that inner id,
      // and the remaining lookups here never run.
      PersonPicAndNameBinding binding_picName = PersonPicAndNameBinding.bind(picName);

      id = R.id.rl_pic_and_name;
      RelativeLayout rlPicAndName = ViewBindings.findChildViewById(rootView, id);
      if (rlPicAndName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after birth_info through rl_pic_and_name were all found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birth_hours;
      CustomTextView tvBirthHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthHours == null) {
        break missingId;
      }

      id = R.id.tv_birth_place;
      CustomTextView tvBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlace == null) {
        break missingId;
      }

      id = R.id.tv_city;
      CustomTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Lookups run in the listed order and stop at the first gap: if both txt_active_info and
      // user_info were absent, only txt_active_info would be named.
      id = R.id.txt_active_info;
      CustomTextView txtActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveInfo == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal;
      View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      return new PatientInfoLayoutBinding((ConstraintLayout) rootView, birthInfo, btnActiveJoin,
          btnActiveTerminate, binding_picName, rlPicAndName, root, tvAge, tvBirthHours,
          tvBirthPlace, tvCity, tvCountry, tvGender, txtActiveInfo, userInfo, vLineHorizontal);
    }
    // The resource name of whichever id was last assigned before the break becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
