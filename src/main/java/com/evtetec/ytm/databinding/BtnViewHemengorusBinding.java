/*
 * Binds the btn_view_hemengorus layout, whose CardView root contains an image, a RelativeLayout, a
 * CustomTextView and a LinearLayout. Either inflate overload creates the tree and hands the root
 * to bind. bind looks each of the four children up and returns the binding once all of them exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent one.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class BtnViewHemengorusBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; the four public fields are all found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHemengorus;

  @NonNull
  public final RelativeLayout rlViewHemengorus;

  @NonNull
  public final CustomTextView txtHemengorus;

  @NonNull
  public final LinearLayout viewHemengorus;

  private BtnViewHemengorusBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivHemengorus, @NonNull RelativeLayout rlViewHemengorus,
      @NonNull CustomTextView txtHemengorus, @NonNull LinearLayout viewHemengorus) {
    this.rootView = rootView;
    this.ivHemengorus = ivHemengorus;
    this.rlViewHemengorus = rlViewHemengorus;
    this.txtHemengorus = txtHemengorus;
    this.viewHemengorus = viewHemengorus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnViewHemengorusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnViewHemengorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters; attaching is done by addView so that bind
    // gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.btn_view_hemengorus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnViewHemengorusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if iv_hemengorus and rl_view_hemengorus are present but txt_hemengorus is not, the
    // break leaves id at R.id.txt_hemengorus. view_hemengorus is then never searched.
    missingId: {
      id = R.id.iv_hemengorus;
      AppCompatImageView ivHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (ivHemengorus == null) {
        break missingId;
      }

      id = R.id.rl_view_hemengorus;
      RelativeLayout rlViewHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (rlViewHemengorus == null) {
        break missingId;
      }

      id = R.id.txt_hemengorus;
      CustomTextView txtHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (txtHemengorus == null) {
        break missingId;
      }

      id = R.id.view_hemengorus;
      // Each result is assigned to its declared type. A view with the right ID but another class
      // throws ClassCastException at the assignment rather than returning null.
      LinearLayout viewHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (viewHemengorus == null) {
        break missingId;
      }

      // The four children are non-null here; a root that is not a CardView fails this cast.
      return new BtnViewHemengorusBinding((CardView) rootView, ivHemengorus, rlViewHemengorus,
          txtHemengorus, viewHemengorus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
