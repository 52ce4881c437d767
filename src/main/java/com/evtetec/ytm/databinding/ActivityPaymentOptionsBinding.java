/*
 * Binds the activity_payment_options layout to typed fields. inflate builds the tree from the
 * layout resource, and bind looks up each of the nine required children by ID in a fixed order
 * before passing them to the private constructor. The first child that cannot be found stops the
 * lookup and raises an exception naming its resource ID, so a binding exists only when all nine
 * are present. No included layouts are bound here, so every field is a direct view reference.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnOptionCancel;

  @NonNull
  public final AppCompatButton btnOptionCard;

  @NonNull
  public final AppCompatButton btnOptionPackage;

  /**
   * l2, v1 and v2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View l2;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final CustomTextView txtPaymentOptionsDesc;

  @NonNull
  public final CustomTextView txtPaymentOptionsHeader;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Called only from bind, which has already checked every argument. The constructor stores the
   * references without further checks.
   */
  private ActivityPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnOptionCancel, @NonNull AppCompatButton btnOptionCard,
      @NonNull AppCompatButton btnOptionPackage, @NonNull View l2,
      @NonNull LinearLayoutCompat llOptions, @NonNull CustomTextView txtPaymentOptionsDesc,
      @NonNull CustomTextView txtPaymentOptionsHeader, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnOptionCancel = btnOptionCancel;
    this.btnOptionCard = btnOptionCard;
    this.btnOptionPackage = btnOptionPackage;
    this.l2 = l2;
    this.llOptions = llOptions;
    this.txtPaymentOptionsDesc = txtPaymentOptionsDesc;
    this.txtPaymentOptionsHeader = txtPaymentOptionsHeader;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; the root is added
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return with id naming the missing
    // view. The lookup order, btn_option_cancel first and v2 last, decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.btn_option_cancel;
      // A view of a different class under this ID fails with ClassCastException at this
      // assignment, not with the missing-view message.
      CustomTextView btnOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionCancel == null) {
        break missingId;
      }

      id = R.id.btn_option_card;
      AppCompatButton btnOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionCard == null) {
        break missingId;
      }

      id = R.id.btn_option_package;
      AppCompatButton btnOptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionPackage == null) {
        break missingId;
      }

      id = R.id.l2;
      View l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayoutCompat llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.txt_payment_options_desc;
      CustomTextView txtPaymentOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOptionsDesc == null) {
        break missingId;
      }

      id = R.id.txt_payment_options_header;
      CustomTextView txtPaymentOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOptionsHeader == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The arguments follow the
      // constructor order, and v1 and v2 share a type, so swapping them would compile unnoticed.
      return new ActivityPaymentOptionsBinding((ConstraintLayout) rootView, btnOptionCancel,
          btnOptionCard, btnOptionPackage, l2, llOptions, txtPaymentOptionsDesc,
          txtPaymentOptionsHeader, v1, v2);
    }
    // Reached only when a lookup failed; the resource name such as id/ll_options makes the layout
    // mismatch identifiable in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
