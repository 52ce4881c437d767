/*
 * Binds the fragment_doctor_info layout: a close button, a TabLayout and a ViewPager2 under a root
 * ConstraintLayout. inflate creates the views and hands the root to bind. bind looks up the three
 * ids in order and throws NullPointerException for the first one missing. The tabs and the pager
 * are only bound here, and connecting them and giving the pager an adapter are left to the caller.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtetec.ytm.R;

public final class FragmentDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseDown;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpInfoDetail;

  /**
   * Reached only from bind, after all three views were found.
   */
  private FragmentDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseDown, @NonNull TabLayout tabs,
      @NonNull ViewPager2 vpInfoDetail) {
    this.rootView = rootView;
    this.btnCloseDown = btnCloseDown;
    this.tabs = tabs;
    this.vpInfoDetail = vpInfoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that bind cast.
    return rootView;
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the view returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_doctor_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // id holds the most recent lookup's id, which is the value reported if that lookup fails.
    missingId: {
      id = R.id.btn_close_down;
      AppCompatImageButton btnCloseDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDown == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_info_detail;
      // ViewPager2 is checked last, so a layout missing both the tabs and the pager reports only
      // tabs.
      ViewPager2 vpInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoDetail == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new FragmentDoctorInfoBinding((ConstraintLayout) rootView, btnCloseDown, tabs,
          vpInfoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the readable resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
