/*
 * Wraps the dialog_end_call_options layout, whose LinearLayout root must hold one ListView with id
 * list_end_call_options. inflate builds the layout and calls bind. bind throws
 * NullPointerException naming that id if the list is not found, and otherwise casts the root to
 * LinearLayout.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class DialogEndCallOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listEndCallOptions;

  private DialogEndCallOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listEndCallOptions) {
    this.rootView = rootView;
    this.listEndCallOptions = listEndCallOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndCallOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's LayoutParams; addView attaches the root when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_end_call_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndCallOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_end_call_options;
      ListView listEndCallOptions = ViewBindings.findChildViewById(rootView, id);
      if (listEndCallOptions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the list was
      // already found.
      return new DialogEndCallOptionsBinding((LinearLayout) rootView, listEndCallOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
