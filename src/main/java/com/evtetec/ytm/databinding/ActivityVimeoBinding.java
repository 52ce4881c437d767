/*
 * Binds a video screen to typed references for its video list, related videos container, web view,
 * video and non-video layouts, titles, separator and toolbar. Both inflate overloads end in bind,
 * which resolves the eleven children in a fixed order and builds the object only when every one
 * exists. Two children are not views but nested bindings: the progress view and the toolbar each
 * get their own binding object, built as soon as their view is found. A missing child aborts the
 * sequence and throws with that child's resource name.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.evtetec.ytm.vimeo.VideoEnabledWebView;

/**
 * Instances are created only by bind, so every public field refers to a child already found under
 * rootView.
 */
public final class ActivityVimeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listVimeoVideos;

  @NonNull
  public final LinearLayout llRelatedVideos;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * A nested binding over the loading view, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final ViewLoadingVideoBinding progressView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Also a nested binding, reached the same way as the progress view.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvViDeoGallery;

  @NonNull
  public final View vLine;

  /**
   * Typed as VideoEnabledWebView, so bind's lookup requires the view at that id to be of that
   * class.
   */
  @NonNull
  public final VideoEnabledWebView videoEnabledWebView;

  @NonNull
  public final RelativeLayout videoLayout;

  private ActivityVimeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listVimeoVideos, @NonNull LinearLayout llRelatedVideos,
      @NonNull RelativeLayout nonVideoLayout, @NonNull ViewLoadingVideoBinding progressView,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvViDeoGallery, @NonNull View vLine,
      @NonNull VideoEnabledWebView videoEnabledWebView, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.listVimeoVideos = listVimeoVideos;
    this.llRelatedVideos = llRelatedVideos;
    this.nonVideoLayout = nonVideoLayout;
    this.progressView = progressView;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvViDeoGallery = tvViDeoGallery;
    this.vLine = vLine;
    this.videoEnabledWebView = videoEnabledWebView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root that bind needs; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_vimeo, parent, false);
    // Attaching after inflation requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns inside this block; a break means the id stored last was not
    // found.
    missingId: {
      id = R.id.list_vimeo_videos;
      RecyclerView listVimeoVideos = ViewBindings.findChildViewById(rootView, id);
      if (listVimeoVideos == null) {
        break missingId;
      }

      id = R.id.ll_related_videos;
      LinearLayout llRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedVideos == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Fetched as a plain View because ViewLoadingVideoBinding resolves its typed children itself
      // on the next step.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Built before the later lookups run, so a failure inside the nested bind is thrown before
      // the toolbar and the remaining children are checked.
      ViewLoadingVideoBinding binding_progressView = ViewLoadingVideoBinding.bind(progressView);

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
      // The same nested-binding step as the progress view, applied to the toolbar child.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vi̇deo_gallery;
      CustomTextView tvViDeoGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvViDeoGallery == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.videoEnabledWebView;
      // A view with this id but of another class throws ClassCastException on assignment rather
      // than reaching the null check.
      VideoEnabledWebView videoEnabledWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoEnabledWebView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires a ConstraintLayout.
      return new ActivityVimeoBinding((ConstraintLayout) rootView, listVimeoVideos, llRelatedVideos,
          nonVideoLayout, binding_progressView, rlToolbar, binding_toolbar, tvTitle, tvViDeoGallery,
          vLine, videoEnabledWebView, videoLayout);
    }
    // Checks stop at the first null, so id holds that first failing id; if nonVideoLayout were
    // absent, for example, the message would name it and the progress view would never be bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
