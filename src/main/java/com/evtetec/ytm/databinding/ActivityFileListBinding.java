/*
 * Binds the activity_file_list layout: a ProgressBar, a RecyclerView for the file list, an
 * empty-state text view and a toolbar container with an included action bar. inflate builds the
 * tree and passes its root to bind. bind looks up the five ids in order and returns a binding only
 * if every one is found under the root; otherwise it throws a NullPointerException naming the
 * first missing id. The views are only exposed, and switching between them is left to the code
 * that uses the binding.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvFileList;

  /**
   * A nested binding for the included action bar rather than a plain view.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView tvEmpty;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ActivityFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoad, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvFileList, @NonNull CustomActionbarBinding toolbar,
      @NonNull CustomTextView tvEmpty) {
    this.rootView = rootView;
    this.progressLoad = progressLoad;
    this.rlToolbar = rlToolbar;
    this.rvFileList = rvFileList;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it. The
   * inflater itself never attaches, so the binding always wraps the inflated layout root.
   */
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check that breaks out of the labeled block. id is assigned
   * before each lookup, so after a break it names the view that was not found.
   */
  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is non-null. Errors from CustomActionbarBinding.bind are
      // not turned into the message below.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_empty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five views have been resolved.
      return new ActivityFileListBinding((ConstraintLayout) rootView, progressLoad, rlToolbar,
          rvFileList, binding_toolbar, tvEmpty);
    }
    // Reached only after a break. The message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
