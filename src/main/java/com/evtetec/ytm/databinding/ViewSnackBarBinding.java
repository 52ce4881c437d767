/*
 * Binds the view_snack_bar layout: a LinearLayout root with a nested LinearLayout, container, and
 * an AutoCompleteTextView, edit. inflate builds the view tree, and bind resolves container, then
 * the root as content, then edit, returning the holder only when both children exist. content and
 * getRoot refer to the same root object.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class ViewSnackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AutoCompleteTextView edit;

  private ViewSnackBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout content, @NonNull AutoCompleteTextView edit) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand when attachToParent is true, so a null parent is valid
    // only when it is false.
    View root = inflater.inflate(R.layout.view_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackBarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast falls between the two lookups. A missing container is reported first, while
      // a wrong root type throws ClassCastException before edit is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.edit;
      AutoCompleteTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new ViewSnackBarBinding((LinearLayout) rootView, container, content, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
