/*
 * Binds the activity_payment_cards layout to typed fields. inflate builds the view tree and hands
 * it to bind, which finds the bottom navigation, button, list and toolbar container by ID and
 * wraps the included toolbar in its own binding. bind throws with the resource name of the first
 * view it cannot find. The public root field is not looked up; it is the passed root view itself.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtetec.ytm.R;

public final class ActivityPaymentCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatButton btnAnotherCard;

  @NonNull
  public final RecyclerView listPaymentCards;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The same object as rootView, exposed publicly under a second name; root and getRoot return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomActionbarBinding toolbar;

  private ActivityPaymentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull AppCompatButton btnAnotherCard, @NonNull RecyclerView listPaymentCards,
      @NonNull RelativeLayout rlToolbar, @NonNull ConstraintLayout root,
      @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnAnotherCard = btnAnotherCard;
    this.listPaymentCards = listPaymentCards;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate: the parent supplies layout params only, attaching
    // happens explicitly, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_another_card;
      AppCompatButton btnAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherCard == null) {
        break missingId;
      }

      id = R.id.list_payment_cards;
      RecyclerView listPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentCards == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup. If rootView is not a ConstraintLayout, the
      // ClassCastException here comes before any missing-toolbar report.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is exposed as its nested binding. Any exception from its bind propagates
      // directly rather than through the missingId path.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      return new ActivityPaymentCardsBinding((ConstraintLayout) rootView, bottomNavigation,
          btnAnotherCard, listPaymentCards, rlToolbar, root, binding_toolbar);
    }
    // Converts the failing numeric ID into its resource name, so a missing list_payment_cards
    // gives a message ending in id/list_payment_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
