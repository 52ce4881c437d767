/*
 * Maps the activity_personal_info layout onto typed fields: inflate builds the view tree, then
 * bind finds each child by id in field-name order before the private constructor stores them with
 * the ConstraintLayout root. Three ids, btn_man, btn_woman and toolbar, are not kept as views but
 * passed to BtnViewManBinding.bind, BtnViewWomanBinding.bind and CustomActionbarBinding.bind.
 * Their fields therefore hold nested bindings, and those nested bind calls run in the middle of
 * this one. If any id cannot be found, bind throws a NullPointerException naming it and returns no
 * binding. Callers reach the views only through the public final fields and getRoot.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomSpinner;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.evtetec.ytm.utils.custom_views.TimeEditText;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The inflated layout's top view; private, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the view with id btn_man, not that view itself; btnWoman and
   * toolbar are built the same way from their own ids.
   */
  @NonNull
  public final BtnViewManBinding btnMan;

  @NonNull
  public final CustomTextView btnPersonalSave;

  @NonNull
  public final BtnViewWomanBinding btnWoman;

  /**
   * One of two CountryCodePicker fields. This one comes from id ccpCountry, while
   * edtPersonalCountry comes from edt_personal_country, so they are separate widgets despite the
   * edt prefix on the second.
   */
  @NonNull
  public final CountryCodePicker ccpCountry;

  @NonNull
  public final AppCompatCheckBox checkboxAdvertisement;

  @NonNull
  public final EditText edtBirthDate;

  @NonNull
  public final EditText edtBirthPlace;

  /**
   * Held as TimeEditText rather than EditText, so the view under edt_birth_time must be of that
   * class for the cast in bind to pass.
   */
  @NonNull
  public final TimeEditText edtBirthTime;

  @NonNull
  public final EditText edtGsm;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPersonalCity;

  @NonNull
  public final CountryCodePicker edtPersonalCountry;

  @NonNull
  public final EditText edtPersonalMail;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShapeableImageView imgProfileAvatar;

  @NonNull
  public final ShapeableImageView imgProfileEdit;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Found under id rl_toolbar as a RelativeLayout, apart from the toolbar field, which is a
   * binding built from the separate id toolbar.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final NestedScrollView scrollPersonalInfo;

  @NonNull
  public final CustomSpinner spinnerTimeZones;

  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txtBirtDateWarning;

  @NonNull
  public final CustomTextView txtBirthPlace;

  @NonNull
  public final CustomTextView txtBirthTime;

  @NonNull
  public final CustomTextView txtEmailWarning;

  @NonNull
  public final CustomTextView txtHeaderPersonalCity;

  @NonNull
  public final CustomTextView txtHeaderPersonalCountry;

  @NonNull
  public final CustomTextView txtHeaderPersonalMail;

  @NonNull
  public final CustomTextView txtHeaderPhone;

  @NonNull
  public final CustomTextView txtHeaderSpinner;

  @NonNull
  public final CustomTextView txtNameWarning;

  @NonNull
  public final CustomTextView txtPersonalHeaderBirthDate;

  @NonNull
  public final CustomTextView txtPersonalName;

  @NonNull
  public final CustomTextView txtPersonalSurname;

  @NonNull
  public final CustomTextView txtSurnameWarning;

  @NonNull
  public final CustomTextView txtWarningPhone;

  /**
   * Typed as plain View, so any view class under vLinePhone is accepted.
   */
  @NonNull
  public final View vLinePhone;

  /**
   * Called only from bind, after every lookup has returned non-null, so the NonNull marks hold for
   * all fields from construction on.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnViewManBinding btnMan, @NonNull CustomTextView btnPersonalSave,
      @NonNull BtnViewWomanBinding btnWoman, @NonNull CountryCodePicker ccpCountry,
      @NonNull AppCompatCheckBox checkboxAdvertisement, @NonNull EditText edtBirthDate,
      @NonNull EditText edtBirthPlace, @NonNull TimeEditText edtBirthTime, @NonNull EditText edtGsm,
      @NonNull EditText edtName, @NonNull EditText edtPersonalCity,
      @NonNull CountryCodePicker edtPersonalCountry, @NonNull EditText edtPersonalMail,
      @NonNull EditText edtSurname, @NonNull ImageView imgArrow,
      @NonNull ShapeableImageView imgProfileAvatar, @NonNull ShapeableImageView imgProfileEdit,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlToolbar,
      @NonNull NestedScrollView scrollPersonalInfo, @NonNull CustomSpinner spinnerTimeZones,
      @NonNull CustomActionbarBinding toolbar, @NonNull CustomTextView txtBirtDateWarning,
      @NonNull CustomTextView txtBirthPlace, @NonNull CustomTextView txtBirthTime,
      @NonNull CustomTextView txtEmailWarning, @NonNull CustomTextView txtHeaderPersonalCity,
      @NonNull CustomTextView txtHeaderPersonalCountry,
      @NonNull CustomTextView txtHeaderPersonalMail, @NonNull CustomTextView txtHeaderPhone,
      @NonNull CustomTextView txtHeaderSpinner, @NonNull CustomTextView txtNameWarning,
      @NonNull CustomTextView txtPersonalHeaderBirthDate, @NonNull CustomTextView txtPersonalName,
      @NonNull CustomTextView txtPersonalSurname, @NonNull CustomTextView txtSurnameWarning,
      @NonNull CustomTextView txtWarningPhone, @NonNull View vLinePhone) {
    this.rootView = rootView;
    this.btnMan = btnMan;
    this.btnPersonalSave = btnPersonalSave;
    this.btnWoman = btnWoman;
    this.ccpCountry = ccpCountry;
    this.checkboxAdvertisement = checkboxAdvertisement;
    this.edtBirthDate = edtBirthDate;
    this.edtBirthPlace = edtBirthPlace;
    this.edtBirthTime = edtBirthTime;
    this.edtGsm = edtGsm;
    this.edtName = edtName;
    this.edtPersonalCity = edtPersonalCity;
    this.edtPersonalCountry = edtPersonalCountry;
    this.edtPersonalMail = edtPersonalMail;
    this.edtSurname = edtSurname;
    this.imgArrow = imgArrow;
    this.imgProfileAvatar = imgProfileAvatar;
    this.imgProfileEdit = imgProfileEdit;
    this.llPhone = llPhone;
    this.rlToolbar = rlToolbar;
    this.scrollPersonalInfo = scrollPersonalInfo;
    this.spinnerTimeZones = spinnerTimeZones;
    this.toolbar = toolbar;
    this.txtBirtDateWarning = txtBirtDateWarning;
    this.txtBirthPlace = txtBirthPlace;
    this.txtBirthTime = txtBirthTime;
    this.txtEmailWarning = txtEmailWarning;
    this.txtHeaderPersonalCity = txtHeaderPersonalCity;
    this.txtHeaderPersonalCountry = txtHeaderPersonalCountry;
    this.txtHeaderPersonalMail = txtHeaderPersonalMail;
    this.txtHeaderPhone = txtHeaderPhone;
    this.txtHeaderSpinner = txtHeaderSpinner;
    this.txtNameWarning = txtNameWarning;
    this.txtPersonalHeaderBirthDate = txtPersonalHeaderBirthDate;
    this.txtPersonalName = txtPersonalName;
    this.txtPersonalSurname = txtPersonalSurname;
    this.txtSurnameWarning = txtSurnameWarning;
    this.txtWarningPhone = txtWarningPhone;
    this.vLinePhone = vLinePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by inflate itself. Only the
    // explicit addView attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_man;
      // findChildViewById is generic, so the variable sets the cast. Here it is View, because the
      // found view is only passed on to the nested binding.
      View btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything BtnViewManBinding.bind throws
      // surfaces before btn_personal_save or any later id is checked.
      BtnViewManBinding binding_btnMan = BtnViewManBinding.bind(btnMan);

      id = R.id.btn_personal_save;
      CustomTextView btnPersonalSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalSave == null) {
        break missingId;
      }

      id = R.id.btn_woman;
      View btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }
      BtnViewWomanBinding binding_btnWoman = BtnViewWomanBinding.bind(btnWoman);

      id = R.id.ccpCountry;
      // The assignment casts the found view to CountryCodePicker; a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      CountryCodePicker ccpCountry = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountry == null) {
        break missingId;
      }

      id = R.id.checkboxAdvertisement;
      // Typed as AppCompatCheckBox, so a view under checkboxAdvertisement must be that class or a
      // subclass of it.
      AppCompatCheckBox checkboxAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAdvertisement == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      EditText edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_birth_place;
      EditText edtBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthPlace == null) {
        break missingId;
      }

      id = R.id.edt_birth_time;
      // Same cast rule with TimeEditText: a plain EditText under edt_birth_time would fail here
      // with ClassCastException, even though it is found.
      TimeEditText edtBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthTime == null) {
        break missingId;
      }

      id = R.id.edtGsm;
      EditText edtGsm = ViewBindings.findChildViewById(rootView, id);
      if (edtGsm == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_personal_city;
      EditText edtPersonalCity = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalCity == null) {
        break missingId;
      }

      id = R.id.edt_personal_country;
      // The second CountryCodePicker lookup; it is independent of ccpCountry, and each id must be
      // present on its own.
      CountryCodePicker edtPersonalCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalCountry == null) {
        break missingId;
      }

      id = R.id.edt_personal_mail;
      EditText edtPersonalMail = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalMail == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_profile_avatar;
      // img_profile_avatar and img_profile_edit both need ShapeableImageView; an ordinary
      // ImageView under either id fails the cast.
      ShapeableImageView imgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.img_profile_edit;
      ShapeableImageView imgProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileEdit == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_personal_info;
      // The lookup searches rootView's whole subtree, so views nested inside this scroll view are
      // still found directly from rootView.
      NestedScrollView scrollPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollPersonalInfo == null) {
        break missingId;
      }

      id = R.id.spinner_time_zones;
      // Typed as CustomSpinner, so the timezone spinner id must hold that class.
      CustomSpinner spinnerTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeZones == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar view is looked up as plain View and converted in the next step, so its own
      // inner views are checked by CustomActionbarBinding.bind before txt_birt_date_warning.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_birt_date_warning;
      CustomTextView txtBirtDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtBirtDateWarning == null) {
        break missingId;
      }

      id = R.id.txt_birth_place;
      CustomTextView txtBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthPlace == null) {
        break missingId;
      }

      id = R.id.txt_birth_time;
      CustomTextView txtBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthTime == null) {
        break missingId;
      }

      id = R.id.txt_email_warning;
      CustomTextView txtEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailWarning == null) {
        break missingId;
      }

      id = R.id.txt_header_personal_city;
      CustomTextView txtHeaderPersonalCity = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPersonalCity == null) {
        break missingId;
      }

      id = R.id.txt_header_personal_country;
      CustomTextView txtHeaderPersonalCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPersonalCountry == null) {
        break missingId;
      }

      id = R.id.txt_header_personal_mail;
      CustomTextView txtHeaderPersonalMail = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPersonalMail == null) {
        break missingId;
      }

      id = R.id.txt_header_phone;
      CustomTextView txtHeaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPhone == null) {
        break missingId;
      }

      id = R.id.txt_header_spinner;
      CustomTextView txtHeaderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSpinner == null) {
        break missingId;
      }

      id = R.id.txt_name_warning;
      CustomTextView txtNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtNameWarning == null) {
        break missingId;
      }

      id = R.id.txt_personal_header_birth_date;
      CustomTextView txtPersonalHeaderBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalHeaderBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_personal_name;
      CustomTextView txtPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalName == null) {
        break missingId;
      }

      id = R.id.txt_personal_surname;
      CustomTextView txtPersonalSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalSurname == null) {
        break missingId;
      }

      id = R.id.txt_surname_warning;
      CustomTextView txtSurnameWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSurnameWarning == null) {
        break missingId;
      }

      id = R.id.txt_warning_phone;
      CustomTextView txtWarningPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningPhone == null) {
        break missingId;
      }

      id = R.id.vLinePhone;
      // The last lookup; since it is typed as View, it can fail only when the id is absent, never
      // on the cast.
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups. A wrong
      // root type is therefore reported as ClassCastException only when every id is present.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, binding_btnMan,
          btnPersonalSave, binding_btnWoman, ccpCountry, checkboxAdvertisement, edtBirthDate,
          edtBirthPlace, edtBirthTime, edtGsm, edtName, edtPersonalCity, edtPersonalCountry,
          edtPersonalMail, edtSurname, imgArrow, imgProfileAvatar, imgProfileEdit, llPhone,
          rlToolbar, scrollPersonalInfo, spinnerTimeZones, binding_toolbar, txtBirtDateWarning,
          txtBirthPlace, txtBirthTime, txtEmailWarning, txtHeaderPersonalCity,
          txtHeaderPersonalCountry, txtHeaderPersonalMail, txtHeaderPhone, txtHeaderSpinner,
          txtNameWarning, txtPersonalHeaderBirthDate, txtPersonalName, txtPersonalSurname,
          txtSurnameWarning, txtWarningPhone, vLinePhone);
    }
    // Take edt_name and txt_warning_phone both absent: the lookups stop at edt_name, so the
    // message ends with a name of the form package:id/edt_name and the later gap stays unreported
    // until the first one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
