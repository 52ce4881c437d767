/*
 * Binds the video list screen to typed references for its list, toolbar container and nested
 * toolbar binding. Both inflate overloads end in bind, which resolves the three children in order
 * and builds the object only when all exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class ActivityVimeoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listVimeoVideos;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  /**
   * Private so the only way to obtain an instance is through bind's checked lookups.
   */
  private ActivityVimeoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listVimeoVideos, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.listVimeoVideos = listVimeoVideos;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.activity_vimeo_list, parent, false);
    // Attaching happens only after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_vimeo_videos;
      // If the list is absent, id stays R.id.list_specialist_doctors-style as
      // R.id.list_vimeo_videos at the break and the later lookups are skipped.
      RecyclerView listVimeoVideos = ViewBindings.findChildViewById(rootView, id);
      if (listVimeoVideos == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the resulting nested binding is kept; the toolbar's typed children are resolved by
      // CustomActionbarBinding.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityVimeoListBinding((ConstraintLayout) rootView, listVimeoVideos, rlToolbar,
          binding_toolbar);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
