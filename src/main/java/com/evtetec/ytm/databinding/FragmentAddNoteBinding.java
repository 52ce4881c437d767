/*
 * Binds the fragment_add_note layout: a close button and a save button, a note text field, a
 * delete icon, a progress bar and the root ConstraintLayout. inflate builds the view tree and
 * passes its root to bind. bind checks the five child ids in order and either returns a fully
 * populated instance or throws for the first id it cannot find. The root is exposed twice, as the
 * private rootView behind getRoot and as the public root field. Both hold the same object.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final ImageView ivDeleteNote;

  @NonNull
  public final ProgressBar loaderAddNote;

  @NonNull
  public final ConstraintLayout root;

  /**
   * bind passes the same ConstraintLayout for both rootView and root.
   */
  private FragmentAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnClose, @NonNull CustomTextView btnSave, @NonNull EditText edtNotes,
      @NonNull ImageView ivDeleteNote, @NonNull ProgressBar loaderAddNote,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtNotes = edtNotes;
    this.ivDeleteNote = ivDeleteNote;
    this.loaderAddNote = loaderAddNote;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public root field.
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, and passing false keeps the
    // returned view the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The error path after this block reads id, so id is assigned before each lookup.
    missingId: {
      id = R.id.btn_close;
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.iv_delete_note;
      ImageView ivDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNote == null) {
        break missingId;
      }

      id = R.id.loader_add_note;
      ProgressBar loaderAddNote = ViewBindings.findChildViewById(rootView, id);
      if (loaderAddNote == null) {
        break missingId;
      }

      // root is taken from rootView directly rather than found by an id lookup, so this step has
      // no missing-view case. The cast throws ClassCastException if the layout root is of another
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same cast result fills both the rootView and root parameters.
      return new FragmentAddNoteBinding((ConstraintLayout) rootView, btnClose, btnSave, edtNotes,
          ivDeleteNote, loaderAddNote, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, the note field is absent, the message ends in com.evtetec.ytm:id/edt_notes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
