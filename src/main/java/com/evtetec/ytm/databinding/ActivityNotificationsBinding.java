/*
 * Maps R.layout.activity_notifications to the notification list, the toolbar container and the
 * toolbar's own binding. inflate() makes the tree, and bind() finds each view by id. bind() stops
 * at the first missing view with a NullPointerException naming it.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

/**
 * Holds the views of R.layout.activity_notifications. The toolbar include is wrapped in
 * CustomActionbarBinding.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound; nothing in this class sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Built from the view with id toolbar, so its fields reach the include's back image and title.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listNotifications, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.listNotifications = listNotifications;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; the addView below attaches it when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.list_notifications;
      // The lookup order (list, toolbar container, toolbar) decides which id a failure names.
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because CustomActionbarBinding.bind does the typing and checks
      // the toolbar's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, listNotifications,
          rlToolbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
