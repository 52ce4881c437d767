/*
 * Binds the views of the activity_payment layout to typed fields, so callers can reach each widget
 * without looking it up again. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by resource ID, wraps
 * the two included layouts in their own bindings, and passes everything to the private
 * constructor. If a required child is absent, bind stops at the first gap and throws with that
 * view's resource name, so a binding object exists only when every field holds a view. The fields
 * are final and set once, so a reinflated tree needs a new binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout, so a layout whose top element is another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPay;

  /**
   * A nested binding for an included layout, not a view. Its widgets are reached through its own
   * fields, and it is built by RowItemPackage3Binding.bind on the view found under card_package.
   */
  @NonNull
  public final RowItemPackage3Binding cardPackage;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout constraintChoice;

  @NonNull
  public final ImageView icCircle2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final NestedScrollView scrollPayment;

  /**
   * sw3D and sw3DOld are different widget types, an AppCompatCheckBox and a SwitchCompat, but both
   * are required; bind fails if either is absent from the layout.
   */
  @NonNull
  public final AppCompatCheckBox sw3D;

  @NonNull
  public final SwitchCompat sw3DOld;

  @NonNull
  public final AppCompatCheckBox swContract;

  @NonNull
  public final AppCompatCheckBox swSaveCard;

  /**
   * Also a nested binding rather than a view, built by CustomActionbarBinding.bind on the view
   * found under the toolbar ID. The toolbar's own children are reached through its fields.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final CustomTextView tvChoicePlan;

  @NonNull
  public final CustomTextView tvPay;

  /**
   * The five EditText fields bound here are txtCardHolder, txtCardNumber, txtCvv, txtExpireDate
   * and txtSavedCardName. The other fields are CustomTextView, ImageView, check box, switch,
   * layout or plain View types.
   */
  @NonNull
  public final EditText txtCardHolder;

  @NonNull
  public final EditText txtCardNumber;

  @NonNull
  public final CustomTextView txtContract;

  @NonNull
  public final EditText txtCvv;

  @NonNull
  public final EditText txtExpireDate;

  @NonNull
  public final CustomTextView txtHeaderCardHolder;

  @NonNull
  public final CustomTextView txtHeaderCardNumber;

  @NonNull
  public final CustomTextView txtHeaderCvv;

  @NonNull
  public final CustomTextView txtHeaderExp;

  @NonNull
  public final CustomTextView txtPaymentCheckboxDescription;

  @NonNull
  public final CustomTextView txtPaymentFooter;

  @NonNull
  public final CustomTextView txtPaymentSecureDescription;

  @NonNull
  public final EditText txtSavedCardName;

  @NonNull
  public final CustomTextView txtTotalPrice;

  @NonNull
  public final CustomTextView txtWarningCardName;

  @NonNull
  public final CustomTextView txtWarningCardNumber;

  @NonNull
  public final CustomTextView txtWarningCvv;

  @NonNull
  public final CustomTextView txtWarningDate;

  @NonNull
  public final CustomTextView txtWarningSavedCardName;

  /**
   * Only bind calls this constructor. It stores the references exactly as given and does no
   * lookups or checks, so the non-null guarantee on every field rests on bind having checked each
   * one first.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPay, @NonNull RowItemPackage3Binding cardPackage,
      @NonNull View centerLine, @NonNull ConstraintLayout constraintChoice,
      @NonNull ImageView icCircle2, @NonNull ImageView img4, @NonNull ImageView ivCircle1,
      @NonNull LinearLayout layoutTotalPrice, @NonNull RelativeLayout rlToolbar,
      @NonNull NestedScrollView scrollPayment, @NonNull AppCompatCheckBox sw3D,
      @NonNull SwitchCompat sw3DOld, @NonNull AppCompatCheckBox swContract,
      @NonNull AppCompatCheckBox swSaveCard, @NonNull CustomActionbarBinding toolbar,
      @NonNull ImageView tv1, @NonNull CustomTextView tvChoicePlan, @NonNull CustomTextView tvPay,
      @NonNull EditText txtCardHolder, @NonNull EditText txtCardNumber,
      @NonNull CustomTextView txtContract, @NonNull EditText txtCvv,
      @NonNull EditText txtExpireDate, @NonNull CustomTextView txtHeaderCardHolder,
      @NonNull CustomTextView txtHeaderCardNumber, @NonNull CustomTextView txtHeaderCvv,
      @NonNull CustomTextView txtHeaderExp,
      @NonNull CustomTextView txtPaymentCheckboxDescription,
      @NonNull CustomTextView txtPaymentFooter,
      @NonNull CustomTextView txtPaymentSecureDescription, @NonNull EditText txtSavedCardName,
      @NonNull CustomTextView txtTotalPrice, @NonNull CustomTextView txtWarningCardName,
      @NonNull CustomTextView txtWarningCardNumber, @NonNull CustomTextView txtWarningCvv,
      @NonNull CustomTextView txtWarningDate, @NonNull CustomTextView txtWarningSavedCardName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardPackage = cardPackage;
    this.centerLine = centerLine;
    this.constraintChoice = constraintChoice;
    this.icCircle2 = icCircle2;
    this.img4 = img4;
    this.ivCircle1 = ivCircle1;
    this.layoutTotalPrice = layoutTotalPrice;
    this.rlToolbar = rlToolbar;
    this.scrollPayment = scrollPayment;
    this.sw3D = sw3D;
    this.sw3DOld = sw3DOld;
    this.swContract = swContract;
    this.swSaveCard = swSaveCard;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvChoicePlan = tvChoicePlan;
    this.tvPay = tvPay;
    this.txtCardHolder = txtCardHolder;
    this.txtCardNumber = txtCardNumber;
    this.txtContract = txtContract;
    this.txtCvv = txtCvv;
    this.txtExpireDate = txtExpireDate;
    this.txtHeaderCardHolder = txtHeaderCardHolder;
    this.txtHeaderCardNumber = txtHeaderCardNumber;
    this.txtHeaderCvv = txtHeaderCvv;
    this.txtHeaderExp = txtHeaderExp;
    this.txtPaymentCheckboxDescription = txtPaymentCheckboxDescription;
    this.txtPaymentFooter = txtPaymentFooter;
    this.txtPaymentSecureDescription = txtPaymentSecureDescription;
    this.txtSavedCardName = txtSavedCardName;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWarningCardName = txtWarningCardName;
    this.txtWarningCardNumber = txtWarningCardNumber;
    this.txtWarningCvv = txtWarningCvv;
    this.txtWarningDate = txtWarningDate;
    this.txtWarningSavedCardName = txtWarningSavedCardName;
  }

  /**
   * Returns the same ConstraintLayout that bind received. For a binding made by inflate, this is
   * the view the caller must attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflater cannot derive the root's layout params from one, and
   * nothing is attached. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it. attachToRoot is
    // always false, so the returned view is the layout root rather than the parent, and any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. It searches the descendants
   * of rootView for each ID in a fixed order, and that order decides which view is named when
   * several are missing.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Reaching the return inside the block means every view was found, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById returns null when the ID is absent. Its generic result is cast to the
      // declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of being reported as missing.
      CustomTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_package;
      View cardPackage = ViewBindings.findChildViewById(rootView, id);
      if (cardPackage == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found. Any exception thrown inside
      // this nested bind propagates directly, not through the missingId report below.
      RowItemPackage3Binding binding_cardPackage = RowItemPackage3Binding.bind(cardPackage);

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.constraint_choice;
      ConstraintLayout constraintChoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintChoice == null) {
        break missingId;
      }

      id = R.id.ic_circle2;
      ImageView icCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (icCircle2 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      LinearLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_payment;
      NestedScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.sw3D;
      AppCompatCheckBox sw3D = ViewBindings.findChildViewById(rootView, id);
      if (sw3D == null) {
        break missingId;
      }

      id = R.id.sw3DOld;
      SwitchCompat sw3DOld = ViewBindings.findChildViewById(rootView, id);
      if (sw3DOld == null) {
        break missingId;
      }

      id = R.id.swContract;
      AppCompatCheckBox swContract = ViewBindings.findChildViewById(rootView, id);
      if (swContract == null) {
        break missingId;
      }

      id = R.id.sw_save_card;
      AppCompatCheckBox swSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (swSaveCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as cardPackage: the found view is handed to the nested binding's bind, and
      // any failure there surfaces from that call.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_choice_plan;
      CustomTextView tvChoicePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePlan == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      CustomTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.txt_card_holder;
      EditText txtCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolder == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      EditText txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      CustomTextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_cvv;
      EditText txtCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCvv == null) {
        break missingId;
      }

      id = R.id.txt_expire_date;
      EditText txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_header_card_holder;
      CustomTextView txtHeaderCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCardHolder == null) {
        break missingId;
      }

      id = R.id.txt_header_card_number;
      CustomTextView txtHeaderCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_header_cvv;
      CustomTextView txtHeaderCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCvv == null) {
        break missingId;
      }

      id = R.id.txt_header_exp;
      CustomTextView txtHeaderExp = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderExp == null) {
        break missingId;
      }

      id = R.id.txt_payment_checkbox_description;
      CustomTextView txtPaymentCheckboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentCheckboxDescription == null) {
        break missingId;
      }

      id = R.id.txt_payment_footer;
      CustomTextView txtPaymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentFooter == null) {
        break missingId;
      }

      id = R.id.txt_payment_secure_description;
      CustomTextView txtPaymentSecureDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSecureDescription == null) {
        break missingId;
      }

      id = R.id.txt_saved_card_name;
      EditText txtSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedCardName == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      CustomTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_warning_card_name;
      CustomTextView txtWarningCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningCardName == null) {
        break missingId;
      }

      id = R.id.txt_warning_card_number;
      CustomTextView txtWarningCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_warning_cvv;
      CustomTextView txtWarningCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningCvv == null) {
        break missingId;
      }

      id = R.id.txt_warning_date;
      CustomTextView txtWarningDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningDate == null) {
        break missingId;
      }

      id = R.id.txt_warning_saved_card_name;
      CustomTextView txtWarningSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningSavedCardName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as CustomTextView or EditText, so swapping two of them would still compile but would bind
      // the wrong views to fields.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnPay, binding_cardPackage,
          centerLine, constraintChoice, icCircle2, img4, ivCircle1, layoutTotalPrice, rlToolbar,
          scrollPayment, sw3D, sw3DOld, swContract, swSaveCard, binding_toolbar, tv1, tvChoicePlan,
          tvPay, txtCardHolder, txtCardNumber, txtContract, txtCvv, txtExpireDate,
          txtHeaderCardHolder, txtHeaderCardNumber, txtHeaderCvv, txtHeaderExp,
          txtPaymentCheckboxDescription, txtPaymentFooter, txtPaymentSecureDescription,
          txtSavedCardName, txtTotalPrice, txtWarningCardName, txtWarningCardNumber,
          txtWarningCvv, txtWarningDate, txtWarningSavedCardName);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message. For example, a missing txt_cvv produces a message ending in id/txt_cvv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so that is the type a caller must catch to
    // intercept a mismatch between the layout and this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
