/*
 * Holds typed references to the views of the fragment_saved_cards layout, including a list, a
 * load-more progress bar, an empty-state group and an included action bar. inflate builds the tree
 * from that resource and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind checks nine children in a fixed order and wraps the toolbar view in
 * CustomActionbarBinding. It reaches the private constructor only if all nine are found; otherwise
 * it throws a NullPointerException naming the first missing id. The root view has no public field
 * of its own and is reached through getRoot.
 */
package com.evtetec.ytm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentSavedCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnBack;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ConstraintLayout layoutNoCard;

  @NonNull
  public final RecyclerView listSavedCards;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final TextView txtNoAppointment;

  private FragmentSavedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnBack, @NonNull CardView content,
      @NonNull AppCompatImageView imgNoAppointment, @NonNull ConstraintLayout layoutNoCard,
      @NonNull RecyclerView listSavedCards, @NonNull ProgressBar progressLoadMore,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull TextView txtNoAppointment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.content = content;
    this.imgNoAppointment = imgNoAppointment;
    this.layoutNoCard = layoutNoCard;
    this.listSavedCards = listSavedCards;
    this.progressLoadMore = progressLoadMore;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtNoAppointment = txtNoAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root. The
    // separate addView then attaches it on request and throws a NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentSavedCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      // If btn_back is missing, bind stops here and reports btn_back even when other views are
      // missing too, because the later lookups never run.
      CustomTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_no_appointment;
      AppCompatImageView imgNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAppointment == null) {
        break missingId;
      }

      id = R.id.layout_no_card;
      ConstraintLayout layoutNoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCard == null) {
        break missingId;
      }

      id = R.id.list_saved_cards;
      RecyclerView listSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (listSavedCards == null) {
        break missingId;
      }

      id = R.id.progress_load_more;
      // progress_load_more is required like every other view, so a layout without it makes bind
      // throw.
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Made before txt_no_appointment is checked, so it is thrown away if that last lookup fails.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // passes all the checks and then fails with ClassCastException.
      return new FragmentSavedCardsBinding((ConstraintLayout) rootView, btnBack, content,
          imgNoAppointment, layoutNoCard, listSavedCards, progressLoadMore, rlToolbar,
          binding_toolbar, txtNoAppointment);
    }
    // id is the id of the failed lookup, for example R.id.list_saved_cards, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
