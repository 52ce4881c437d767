/*
 * Binds the view_volume layout: a ConstraintLayout root holding an AppCompatImageButton,
 * btn_sound, and a VerticalSeekBar, verticalSeekBar. inflate produces the view tree, and bind
 * resolves both children by ID, btn_sound first. It throws a NullPointerException naming the first
 * ID not found, so the holder is built only when both exist.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.VerticalSeekBar;

public final class ViewVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSound;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  private ViewVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSound, @NonNull VerticalSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.btnSound = btnSound;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVolumeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.btn_sound;
      AppCompatImageButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      // The generic lookup is typed by the assignment, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-ID exception.
      id = R.id.verticalSeekBar;
      VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new ViewVolumeBinding((ConstraintLayout) rootView, btnSound, verticalSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
