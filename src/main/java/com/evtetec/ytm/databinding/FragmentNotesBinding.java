/*
 * Binds R.layout.fragment_notes to three required views: a CustomTextView, a ProgressBar and a
 * RecyclerView. inflate builds the tree and delegates to bind, which finds each view by id in a
 * fixed order and throws, naming the first one missing.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final ProgressBar loaderNotes;

  @NonNull
  public final RecyclerView rvNotes;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentNotesBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnClose,
      @NonNull ProgressBar loaderNotes, @NonNull RecyclerView rvNotes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loaderNotes = loaderNotes;
    this.rvNotes = rvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the new root rather than parent. The
    // root is added to parent separately below when requested.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is btn_close, loader_notes, rv_notes. If btn_close and rv_notes were both absent, the
    // exception would name only btn_close.
    missingId: {
      id = R.id.btn_close;
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loader_notes;
      ProgressBar loaderNotes = ViewBindings.findChildViewById(rootView, id);
      if (loaderNotes == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      // No constraintRoot field exists here, so the root is reachable only through getRoot. A root
      // that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new FragmentNotesBinding((ConstraintLayout) rootView, btnClose, loaderNotes, rvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
