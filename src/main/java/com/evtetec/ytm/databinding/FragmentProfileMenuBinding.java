/*
 * Holds typed references to the views of the fragment_profile_menu layout so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called directly on a tree that is already inflated. It looks up each required
 * child, wraps the two included sub-layouts in their own binding classes and only then calls the
 * private constructor. A missing view ends construction with an exception naming that view's id,
 * so a returned binding never has a null field.
 */
package com.evtetec.ytm.databinding;

import android.annotation.SuppressLint;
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

public final class FragmentProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final PersonViewBinding personView;

  @NonNull
  public final RelativeLayout rlPersonView;

  @NonNull
  public final RecyclerView rvProfileMenu;

  @NonNull
  public final TopBarViewBinding topBar;

  @NonNull
  public final LinearLayout topSlider;

  private FragmentProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull PersonViewBinding personView,
      @NonNull RelativeLayout rlPersonView, @NonNull RecyclerView rvProfileMenu,
      @NonNull TopBarViewBinding topBar, @NonNull LinearLayout topSlider) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.personView = personView;
    this.rlPersonView = rlPersonView;
    this.rvProfileMenu = rvProfileMenu;
    this.topBar = topBar;
    this.topSlider = topSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // view stays the layout's own root; attaching is then done by hand. With attachToParent true
    // and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      id = R.id.person_view;
      View personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        // Leaves the labelled block with id still set to R.id.person_view, which the code after
        // the block turns into the reported name.
        break missingId;
      }
      // Built before the remaining lookups, so this work is thrown away if a later view turns out
      // to be missing.
      PersonViewBinding binding_personView = PersonViewBinding.bind(personView);

      id = R.id.rl_person_view;
      RelativeLayout rlPersonView = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonView == null) {
        break missingId;
      }

      id = R.id.rv_profile_menu;
      RecyclerView rvProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileMenu == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarViewBinding binding_topBar = TopBarViewBinding.bind(topBar);

      id = R.id.top_slider;
      LinearLayout topSlider = ViewBindings.findChildViewById(rootView, id);
      if (topSlider == null) {
        break missingId;
      }

      return new FragmentProfileMenuBinding((ConstraintLayout) rootView, constraintRoot,
          binding_personView, rlPersonView, rvProfileMenu, binding_topBar, topSlider);
    }
    // Reached only through a break, and every break follows an assignment to id, which is what
    // lets id be read here. For a missing top bar, getResourceName yields a name of the form
    // package:id/top_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
