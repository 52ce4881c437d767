/*
 * Wraps the avatar image, the name text and the root of the picture-and-name layout. It is bound
 * either on its own through inflate or from PatientInfoLayoutBinding and PersonViewBinding, which
 * find the embedded container and call bind on it. bind requires both child views and reports the
 * first missing one by resource name in a NullPointerException.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class PersonPicAndNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPersonAvatar;

  /**
   * Alias of rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout personViewPage;

  @NonNull
  public final CustomTextView tvPersonName;

  private PersonPicAndNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPersonAvatar, @NonNull ConstraintLayout personViewPage,
      @NonNull CustomTextView tvPersonName) {
    this.rootView = rootView;
    this.imgPersonAvatar = imgPersonAvatar;
    this.personViewPage = personViewPage;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPicAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPicAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_pic_and_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPicAndNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The avatar is checked before the root cast, so with a missing avatar the error names
      // img_person_avatar even if the root type is also wrong.
      id = R.id.img_person_avatar;
      ShapeableImageView imgPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the avatar was
      // found.
      ConstraintLayout personViewPage = (ConstraintLayout) rootView;

      // If only tv_person_name is absent, id holds R.id.tv_person_name at the break, and that name
      // goes into the message.
      id = R.id.tv_person_name;
      CustomTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new PersonPicAndNameBinding((ConstraintLayout) rootView, imgPersonAvatar,
          personViewPage, tvPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
