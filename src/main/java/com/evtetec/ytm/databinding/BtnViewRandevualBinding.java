/*
 * Binds the btn_view_randevual layout, whose CardView root contains an image, a RelativeLayout, a
 * CustomTextView and a LinearLayout. Both inflate overloads pass the new root to bind. bind
 * resolves the four children in order and constructs the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first that was not found.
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

public final class BtnViewRandevualBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; all four public fields are found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivRadevual;

  @NonNull
  public final RelativeLayout rlViewRadevual;

  @NonNull
  public final CustomTextView tvRadevual;

  @NonNull
  public final LinearLayout viewRadevual;

  private BtnViewRandevualBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivRadevual, @NonNull RelativeLayout rlViewRadevual,
      @NonNull CustomTextView tvRadevual, @NonNull LinearLayout viewRadevual) {
    this.rootView = rootView;
    this.ivRadevual = ivRadevual;
    this.rlViewRadevual = rlViewRadevual;
    this.tvRadevual = tvRadevual;
    this.viewRadevual = viewRadevual;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnViewRandevualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnViewRandevualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens through addView so that
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.btn_view_randevual, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnViewRandevualBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: with only view_radevual absent, the first three lookups succeed and the break
    // leaves id at R.id.view_radevual, which becomes the reported name.
    missingId: {
      id = R.id.iv_radevual;
      AppCompatImageView ivRadevual = ViewBindings.findChildViewById(rootView, id);
      if (ivRadevual == null) {
        break missingId;
      }

      id = R.id.rl_view_radevual;
      RelativeLayout rlViewRadevual = ViewBindings.findChildViewById(rootView, id);
      if (rlViewRadevual == null) {
        break missingId;
      }

      id = R.id.tv_radevual;
      CustomTextView tvRadevual = ViewBindings.findChildViewById(rootView, id);
      if (tvRadevual == null) {
        break missingId;
      }

      id = R.id.view_radevual;
      // A view with this ID that is not a LinearLayout throws ClassCastException at this
      // assignment instead of counting as missing.
      LinearLayout viewRadevual = ViewBindings.findChildViewById(rootView, id);
      if (viewRadevual == null) {
        break missingId;
      }

      // All four children are non-null here; a root that is not a CardView fails this cast.
      return new BtnViewRandevualBinding((CardView) rootView, ivRadevual, rlViewRadevual,
          tvRadevual, viewRadevual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
