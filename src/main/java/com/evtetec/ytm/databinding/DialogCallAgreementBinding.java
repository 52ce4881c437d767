/*
 * Binds the views of the dialog_call_agreement layout into one object whose public final fields
 * give typed access to the card, the agreement checkbox, the scroll area, the video on/off rows
 * and the texts. Callers can inflate, which builds the layout and hands its root to bind. They can
 * also call bind directly on a view tree they already hold. bind looks up twelve ids in a fixed
 * order and stops at the first one not found, throwing with that id's resource name. Only when all
 * twelve are found does it cast the root to ConstraintLayout and build the instance.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class DialogCallAgreementBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, so its static type stays
   * ConstraintLayout while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final AppCompatCheckBox checkboxCallAgreement;

  @NonNull
  public final LinearLayout layoutCallCheckbox;

  @NonNull
  public final LinearLayout layoutCallVideoControls;

  @NonNull
  public final LinearLayout layoutCallVideoOff;

  @NonNull
  public final LinearLayout layoutCallVideoOn;

  @NonNull
  public final NestedScrollView scrollCallAgreement;

  @NonNull
  public final CustomTextView tvViewCallAgreement;

  @NonNull
  public final CustomTextView txtCallCheckboxTitle;

  @NonNull
  public final CustomTextView txtCallVideoOff;

  @NonNull
  public final CustomTextView txtCallVideoOn;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the same
   * tree; the fields are then fixed for the life of the binding.
   */
  private DialogCallAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull AppCompatCheckBox checkboxCallAgreement,
      @NonNull LinearLayout layoutCallCheckbox, @NonNull LinearLayout layoutCallVideoControls,
      @NonNull LinearLayout layoutCallVideoOff, @NonNull LinearLayout layoutCallVideoOn,
      @NonNull NestedScrollView scrollCallAgreement, @NonNull CustomTextView tvViewCallAgreement,
      @NonNull CustomTextView txtCallCheckboxTitle, @NonNull CustomTextView txtCallVideoOff,
      @NonNull CustomTextView txtCallVideoOn, @NonNull View v1) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.checkboxCallAgreement = checkboxCallAgreement;
    this.layoutCallCheckbox = layoutCallCheckbox;
    this.layoutCallVideoControls = layoutCallVideoControls;
    this.layoutCallVideoOff = layoutCallVideoOff;
    this.layoutCallVideoOn = layoutCallVideoOn;
    this.scrollCallAgreement = scrollCallAgreement;
    this.tvViewCallAgreement = tvViewCallAgreement;
    this.txtCallCheckboxTitle = txtCallCheckboxTitle;
    this.txtCallVideoOff = txtCallVideoOff;
    this.txtCallVideoOn = txtCallVideoOn;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and
   * LayoutInflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static DialogCallAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce LayoutParams that fit
    // that parent; attaching is left to the explicit addView below, so it happens only when asked.
    View root = inflater.inflate(R.layout.dialog_call_agreement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a ConstraintLayout; the cast runs only after every child lookup succeeds.
   */
  @NonNull
  public static DialogCallAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if cardViewContent is found but checkboxCallAgreement is not, id still holds
      // R.id.checkboxCallAgreement after the break, and the ten later ids are never checked.
      id = R.id.cardViewContent;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.checkboxCallAgreement;
      AppCompatCheckBox checkboxCallAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCallAgreement == null) {
        break missingId;
      }

      id = R.id.layout_call_checkbox;
      LinearLayout layoutCallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_call_video_controls;
      LinearLayout layoutCallVideoControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVideoControls == null) {
        break missingId;
      }

      id = R.id.layout_call_video_off;
      LinearLayout layoutCallVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVideoOff == null) {
        break missingId;
      }

      id = R.id.layout_call_video_on;
      LinearLayout layoutCallVideoOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVideoOn == null) {
        break missingId;
      }

      id = R.id.scroll_call_agreement;
      NestedScrollView scrollCallAgreement = ViewBindings.findChildViewById(rootView, id);
      if (scrollCallAgreement == null) {
        break missingId;
      }

      id = R.id.tv_view_call_agreement;
      CustomTextView tvViewCallAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCallAgreement == null) {
        break missingId;
      }

      id = R.id.txt_call_checkbox_title;
      CustomTextView txtCallCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_video_off;
      CustomTextView txtCallVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (txtCallVideoOff == null) {
        break missingId;
      }

      id = R.id.txt_call_video_on;
      CustomTextView txtCallVideoOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCallVideoOn == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogCallAgreementBinding((ConstraintLayout) rootView, cardViewContent,
          checkboxCallAgreement, layoutCallCheckbox, layoutCallVideoControls, layoutCallVideoOff,
          layoutCallVideoOn, scrollCallAgreement, tvViewCallAgreement, txtCallCheckboxTitle,
          txtCallVideoOff, txtCallVideoOn, v1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/layout_call_video_on rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
