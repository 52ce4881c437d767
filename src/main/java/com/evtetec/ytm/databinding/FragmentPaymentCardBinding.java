/*
 * Binds R.layout.fragment_payment_card to twenty-one required child views plus its root: text
 * views, image views, a CardView, nested ConstraintLayouts, a RelativeLayout, a check box and a
 * plain View. inflate creates the tree and delegates to bind. bind looks up every child by id in a
 * fixed order, then either constructs the binding with all of them or throws, naming the first one
 * missing. The fields are final and non-null, so code holding an instance can use them without
 * null checks.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * No public field aliases the root here; every public field comes from a child lookup.
 */
public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPayment;

  @NonNull
  public final CardView cardContract;

  /**
   * The card_view lookup is assigned to ConstraintLayout, so a different widget under that id
   * would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView imgPaymentArrow;

  @NonNull
  public final AppCompatImageView imgPaymentSavedCard;

  @NonNull
  public final AppCompatImageView imgVisa;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final AppCompatImageView ivRightLogo;

  @NonNull
  public final AppCompatImageView ivTopIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  /**
   * Found under id root among rootView's descendants, so it is a different view from rootView and
   * from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootTop;

  /**
   * An AppCompatCheckBox, so its state is read and set through the CompoundButton methods
   * isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckBox swOnOff;

  @NonNull
  public final CustomTextView tvMonthly;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPayType;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView txtContract;

  @NonNull
  public final CustomTextView txtPaymentSavedCardName;

  @NonNull
  public final CustomTextView txtPaymentSavedCardNumber;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vLine2;

  private FragmentPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPayment, @NonNull CardView cardContract,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView imgPaymentArrow,
      @NonNull AppCompatImageView imgPaymentSavedCard, @NonNull AppCompatImageView imgVisa,
      @NonNull AppCompatImageView ivCurrency, @NonNull AppCompatImageView ivRightLogo,
      @NonNull AppCompatImageView ivTopIcon, @NonNull RelativeLayout rlIcon,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootTop,
      @NonNull AppCompatCheckBox swOnOff, @NonNull CustomTextView tvMonthly,
      @NonNull CustomTextView tvPackageName, @NonNull CustomTextView tvPayType,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView txtContract,
      @NonNull CustomTextView txtPaymentSavedCardName,
      @NonNull CustomTextView txtPaymentSavedCardNumber, @NonNull View vLine2) {
    // Only stores references; all checking has already happened in bind.
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.cardContract = cardContract;
    this.cardView = cardView;
    this.imgPaymentArrow = imgPaymentArrow;
    this.imgPaymentSavedCard = imgPaymentSavedCard;
    this.imgVisa = imgVisa;
    this.ivCurrency = ivCurrency;
    this.ivRightLogo = ivRightLogo;
    this.ivTopIcon = ivTopIcon;
    this.rlIcon = rlIcon;
    this.root = root;
    this.rootTop = rootTop;
    this.swOnOff = swOnOff;
    this.tvMonthly = tvMonthly;
    this.tvPackageName = tvPackageName;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.txtContract = txtContract;
    this.txtPaymentSavedCardName = txtPaymentSavedCardName;
    this.txtPaymentSavedCardNumber = txtPaymentSavedCardNumber;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bound root, not the child field named root.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the new root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the end of the block and lands on the throw below, which reads
    // id to build its message.
    missingId: {
      id = R.id.btn_payment;
      CustomTextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_payment_arrow;
      AppCompatImageView imgPaymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentArrow == null) {
        break missingId;
      }

      id = R.id.img_payment_saved_card;
      AppCompatImageView imgPaymentSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSavedCard == null) {
        break missingId;
      }

      id = R.id.img_visa;
      AppCompatImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_right_logo;
      AppCompatImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      AppCompatImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root_top;
      ConstraintLayout rootTop = ViewBindings.findChildViewById(rootView, id);
      if (rootTop == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      // Lookups run in field order and stop at the first miss. With swOnOff and vLine2 both
      // absent, the exception names only swOnOff.
      AppCompatCheckBox swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      CustomTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      CustomTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      CustomTextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_payment_saved_card_name;
      CustomTextView txtPaymentSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSavedCardName == null) {
        break missingId;
      }

      id = R.id.txt_payment_saved_card_number;
      CustomTextView txtPaymentSavedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSavedCardNumber == null) {
        break missingId;
      }

      id = R.id.vLine2;
      // Last lookup; getting past it means all twenty-one children were found.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The six AppCompatImageView
      // and seven CustomTextView arguments sit next to others of the same type, so a swap would
      // compile and bind the wrong views.
      return new FragmentPaymentCardBinding((ConstraintLayout) rootView, btnPayment, cardContract,
          cardView, imgPaymentArrow, imgPaymentSavedCard, imgVisa, ivCurrency, ivRightLogo,
          ivTopIcon, rlIcon, root, rootTop, swOnOff, tvMonthly, tvPackageName, tvPayType, tvPrice,
          txtContract, txtPaymentSavedCardName, txtPaymentSavedCardNumber, vLine2);
    }
    // getResourceName gives the full name of the failing id, for example one ending in id/tv_price
    // when only tv_price is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
