/*
 * Gathers the views of the activity_secure_payment layout, a CoordinatorLayout root holding one
 * WebView, into one object. The inflate overloads build the tree and pass it to bind, which finds
 * the WebView and throws if it is absent.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class ActivitySecurePaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only child view this binding exposes; the root itself is reached through getRoot.
   */
  @NonNull
  public final WebView webViewSecure;

  private ActivitySecurePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView webViewSecure) {
    this.rootView = rootView;
    this.webViewSecure = webViewSecure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_secure_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_secure;
      WebView webViewSecure = ViewBindings.findChildViewById(rootView, id);
      if (webViewSecure == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, unlike the other layouts here that use a
      // ConstraintLayout root.
      return new ActivitySecurePaymentBinding((CoordinatorLayout) rootView, webViewSecure);
    }
    // Reached only when web_view_secure was not found; the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
