/*
 * Binds row_item_notifications_parent to typed fields: a RecyclerView, two date text views and a
 * line view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * casts the root, then resolves the four children in order; the first missing child aborts binding
 * with a NullPointerException that names it.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemNotificationsParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes one cast view into both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only the widget reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final CustomTextView tvNotificationDate;

  @NonNull
  public final CustomTextView tvNotificationDateAgo;

  @NonNull
  public final View vLine;

  private RowItemNotificationsParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvNotificationList,
      @NonNull CustomTextView tvNotificationDate, @NonNull CustomTextView tvNotificationDateAgo,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.root = root;
    this.rvNotificationList = rvNotificationList;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDateAgo = tvNotificationDateAgo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent only supplies layout
    // parameters. The optional addView that follows requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_item_notifications_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationsParentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The order is rv_notification_list, tv_notification_date, tv_notification_date_ago, vLine.
    // If, say, tv_notification_date_ago is absent, id holds R.id.tv_notification_date_ago at the
    // break, so the message names it and vLine is not searched.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      CustomTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_date_ago;
      CustomTextView tvNotificationDateAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDateAgo == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RowItemNotificationsParentBinding((ConstraintLayout) rootView, root,
          rvNotificationList, tvNotificationDate, tvNotificationDateAgo, vLine);
    }
    // The resource name is looked up only after a failure, so successful binds do no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
