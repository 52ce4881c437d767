/*
 * Binds the home screen layout, R.layout.fragment_home, to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and wraps four included
 * sub-layouts in their own binding classes, then passes everything to the private constructor.
 * Because bind throws before construction when any lookup fails, every public field of a returned
 * instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object as constraintRoot, since bind
   * casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionViews;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout gallerySliderDots;

  /**
   * This field, layoutRadevual, personView and topBar hold bindings built from the views under
   * those ids, not the views themselves.
   */
  @NonNull
  public final BtnViewHemengorusBinding layourHemengorus;

  @NonNull
  public final BtnViewRandevualBinding layoutRadevual;

  @NonNull
  public final LinearLayout llBottomSlider;

  @NonNull
  public final RelativeLayout pagerArea2;

  @NonNull
  public final PersonViewBinding personView;

  @NonNull
  public final TopBarViewBinding topBar;

  @NonNull
  public final LinearLayout topSlider;

  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvSliderCount;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPagerGallery;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionViews, @NonNull ConstraintLayout constraintRoot,
      @NonNull LinearLayout gallerySliderDots, @NonNull BtnViewHemengorusBinding layourHemengorus,
      @NonNull BtnViewRandevualBinding layoutRadevual, @NonNull LinearLayout llBottomSlider,
      @NonNull RelativeLayout pagerArea2, @NonNull PersonViewBinding personView,
      @NonNull TopBarViewBinding topBar, @NonNull LinearLayout topSlider, @NonNull CustomTextView tvAll,
      @NonNull CustomTextView tvSliderCount, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPagerGallery) {
    this.rootView = rootView;
    this.actionViews = actionViews;
    this.constraintRoot = constraintRoot;
    this.gallerySliderDots = gallerySliderDots;
    this.layourHemengorus = layourHemengorus;
    this.layoutRadevual = layoutRadevual;
    this.llBottomSlider = llBottomSlider;
    this.pagerArea2 = pagerArea2;
    this.personView = personView;
    this.topBar = topBar;
    this.topSlider = topSlider;
    this.tvAll = tvAll;
    this.tvSliderCount = tvSliderCount;
    this.viewPager2 = viewPager2;
    this.viewPagerGallery = viewPagerGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because LayoutInflater would
    // otherwise return parent instead of the new root, and bind needs the root. Passing parent
    // still lets the root take layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks to the throw below with id still holding the failing id; a full run
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.action_views;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      LinearLayout actionViews = ViewBindings.findChildViewById(rootView, id);
      if (actionViews == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after action_views has been found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.gallery_slider_dots;
      LinearLayout gallerySliderDots = ViewBindings.findChildViewById(rootView, id);
      if (gallerySliderDots == null) {
        break missingId;
      }

      id = R.id.layour_hemengorus;
      View layourHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (layourHemengorus == null) {
        break missingId;
      }
      // Included layouts are found as plain View and passed to their own binding class, and that
      // instance is what the field keeps.
      BtnViewHemengorusBinding binding_layourHemengorus = BtnViewHemengorusBinding.bind(layourHemengorus);

      id = R.id.layout_radevual;
      View layoutRadevual = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadevual == null) {
        break missingId;
      }
      BtnViewRandevualBinding binding_layoutRadevual = BtnViewRandevualBinding.bind(layoutRadevual);

      id = R.id.ll_bottom_slider;
      LinearLayout llBottomSlider = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSlider == null) {
        break missingId;
      }

      id = R.id.pager_area2;
      RelativeLayout pagerArea2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerArea2 == null) {
        break missingId;
      }

      id = R.id.person_view;
      View personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }
      PersonViewBinding binding_personView = PersonViewBinding.bind(personView);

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

      id = R.id.tv_all;
      // Lookups run in this fixed order and stop at the first miss. If tv_all and view_pager2 were
      // both absent, only tv_all would be named.
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_slider_count;
      CustomTextView tvSliderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderCount == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_pager_gallery;
      ViewPager2 viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, actionViews, constraintRoot,
          gallerySliderDots, binding_layourHemengorus, binding_layoutRadevual, llBottomSlider,
          pagerArea2, binding_personView, binding_topBar, topSlider, tvAll, tvSliderCount,
          viewPager2, viewPagerGallery);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
