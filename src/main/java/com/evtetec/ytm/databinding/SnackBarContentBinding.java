/*
 * Wraps the snack_bar_content layout. inflate creates the view tree and passes its root to bind,
 * which requires one descendant, tv_message, and otherwise throws a NullPointerException that
 * names that ID. The root LinearLayout is exposed both through getRoot and as the content field,
 * and the two hold the same object.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class SnackBarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvMessage;

  private SnackBarContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.content = content;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it only when asked, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.snack_bar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarContentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException even
      // if tv_message is present.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new SnackBarContentBinding((LinearLayout) rootView, content, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
