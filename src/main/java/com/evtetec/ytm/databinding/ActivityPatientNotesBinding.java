/*
 * Holds typed references to the views of the activity_patient_notes layout: a tab row with two
 * tabs, a card and a ViewPager2. inflate creates the layout and passes its top view to bind. bind
 * looks up each of the ten required children by id and gives them to the private constructor. The
 * first child not found stops bind with a NullPointerException naming its id. The class only
 * stores views and connects no listeners or adapters.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityPatientNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final ImageView ivAddNote;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final LinearLayoutCompat llTabs;

  /**
   * A nested ConstraintLayout looked up by R.id.root, not the binding's top view; getRoot()
   * returns that top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat tabAddNote;

  @NonNull
  public final LinearLayoutCompat tabNotes;

  @NonNull
  public final CustomTextView tvAddNote;

  @NonNull
  public final CustomTextView tvNotes;

  @NonNull
  public final ViewPager2 vpNotes;

  /**
   * Private, so bind is the only caller, and it calls only once all ten lookups are non-null.
   */
  private ActivityPatientNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull ImageView ivAddNote, @NonNull ImageView ivNotes,
      @NonNull LinearLayoutCompat llTabs, @NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat tabAddNote, @NonNull LinearLayoutCompat tabNotes,
      @NonNull CustomTextView tvAddNote, @NonNull CustomTextView tvNotes,
      @NonNull ViewPager2 vpNotes) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.ivAddNote = ivAddNote;
    this.ivNotes = ivNotes;
    this.llTabs = llTabs;
    this.root = root;
    this.tabAddNote = tabAddNote;
    this.tabNotes = tabNotes;
    this.tvAddNote = tvAddNote;
    this.tvNotes = tvNotes;
    this.vpNotes = vpNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. Attaching happens next and
    // needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientNotesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardViewContent;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.iv_add_note;
      ImageView ivAddNote = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNote == null) {
        break missingId;
      }

      id = R.id.iv_notes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayoutCompat llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // Checked in field order like the others. If both root and vp_notes are missing, the error
      // names root because its check runs first.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_add_note;
      LinearLayoutCompat tabAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tabAddNote == null) {
        break missingId;
      }

      id = R.id.tab_notes;
      LinearLayoutCompat tabNotes = ViewBindings.findChildViewById(rootView, id);
      if (tabNotes == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      CustomTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      CustomTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.vp_notes;
      ViewPager2 vpNotes = ViewBindings.findChildViewById(rootView, id);
      if (vpNotes == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind on another view type throws ClassCastException,
      // even when every child was found.
      return new ActivityPatientNotesBinding((ConstraintLayout) rootView, cardViewContent, ivAddNote,
          ivNotes, llTabs, root, tabAddNote, tabNotes, tvAddNote, tvNotes, vpNotes);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns that
    // number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
