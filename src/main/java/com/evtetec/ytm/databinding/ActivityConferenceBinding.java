/*
 * Holds typed references to the views of the activity_conference layout: the call control buttons,
 * the local and remote video renderers, the doctor and patient info views and the remaining-time
 * views. A screen can then reach them without doing its own lookups. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a view tree that is already inflated.
 * bind looks up each id in a fixed order. It either returns a binding in which every looked-up
 * view is set, or throws a NullPointerException that names the first id it could not find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.conference.RoundedSurfaceView;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityConferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnConferenceMore;

  @NonNull
  public final AppCompatImageButton btnEndCall;

  @NonNull
  public final AppCompatImageButton btnSwitchCamera;

  @NonNull
  public final AppCompatImageButton btnToggleAudio;

  @NonNull
  public final AppCompatImageButton btnToggleVideo;

  @NonNull
  public final CardView cardDoctorInfo;

  @NonNull
  public final LinearLayout conferenceControlsContainer;

  /**
   * A second ConstraintLayout, found by R.id.container among the root's descendants. It is a
   * different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Not a raw view but a nested binding built from the included patient info view, so that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final PatientInfoLayoutBinding layoutPatientInfo;

  @NonNull
  public final LinearLayout layoutRemainingTime;

  @NonNull
  public final RoundedSurfaceView surfaceLocalRenderer;

  /**
   * Typed as the WebRTC SurfaceViewRenderer, while the local preview is a RoundedSurfaceView. If
   * the layout declares another view class under either id, bind fails with a ClassCastException
   * at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceRemoteRenderer;

  @NonNull
  public final CustomTextView txtConferenceDate;

  @NonNull
  public final CustomTextView txtDoctorName;

  @NonNull
  public final TextView txtOverlayInfo;

  @NonNull
  public final CustomTextView txtRemainingTime;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null. The constructor only stores the references.
   */
  private ActivityConferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnConferenceMore, @NonNull AppCompatImageButton btnEndCall,
      @NonNull AppCompatImageButton btnSwitchCamera, @NonNull AppCompatImageButton btnToggleAudio,
      @NonNull AppCompatImageButton btnToggleVideo, @NonNull CardView cardDoctorInfo,
      @NonNull LinearLayout conferenceControlsContainer, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragmentContainerView, @NonNull RelativeLayout layoutInfo,
      @NonNull PatientInfoLayoutBinding layoutPatientInfo,
      @NonNull LinearLayout layoutRemainingTime,
      @NonNull RoundedSurfaceView surfaceLocalRenderer,
      @NonNull SurfaceViewRenderer surfaceRemoteRenderer, @NonNull CustomTextView txtConferenceDate,
      @NonNull CustomTextView txtDoctorName, @NonNull TextView txtOverlayInfo,
      @NonNull CustomTextView txtRemainingTime) {
    this.rootView = rootView;
    this.btnConferenceMore = btnConferenceMore;
    this.btnEndCall = btnEndCall;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnToggleAudio = btnToggleAudio;
    this.btnToggleVideo = btnToggleVideo;
    this.cardDoctorInfo = cardDoctorInfo;
    this.conferenceControlsContainer = conferenceControlsContainer;
    this.container = container;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutInfo = layoutInfo;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutRemainingTime = layoutRemainingTime;
    this.surfaceLocalRenderer = surfaceLocalRenderer;
    this.surfaceRemoteRenderer = surfaceRemoteRenderer;
    this.txtConferenceDate = txtConferenceDate;
    this.txtDoctorName = txtDoctorName;
    this.txtOverlayInfo = txtOverlayInfo;
    this.txtRemainingTime = txtRemainingTime;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Inflating with attach set to false and adding afterwards keeps the returned root as the
   * inflated layout's top view; letting the inflater attach would make it return parent instead.
   */
  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null check breaks out of the labeled block with id still holding the id that failed, and
   * the code after the block turns that id into the exception. For example, if btn_conference_more
   * is found but btn_end_call is absent, id becomes R.id.btn_end_call, the check breaks, and none
   * of the later ids are looked up.
   */
  @NonNull
  public static ActivityConferenceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.btn_conference_more;
      AppCompatImageButton btnConferenceMore = ViewBindings.findChildViewById(rootView, id);
      if (btnConferenceMore == null) {
        break missingId;
      }

      id = R.id.btn_end_call;
      AppCompatImageButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      AppCompatImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btn_toggle_audio;
      AppCompatImageButton btnToggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleAudio == null) {
        break missingId;
      }

      id = R.id.btn_toggle_video;
      AppCompatImageButton btnToggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleVideo == null) {
        break missingId;
      }

      id = R.id.card_doctor_info;
      CardView cardDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardDoctorInfo == null) {
        break missingId;
      }

      id = R.id.conference_controls_container;
      LinearLayout conferenceControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conferenceControlsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      View layoutPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientInfo == null) {
        break missingId;
      }
      // Runs only once the included view is known to be non-null. Any exception from
      // PatientInfoLayoutBinding.bind propagates unchanged, not through the message at the end of
      // this method.
      PatientInfoLayoutBinding binding_layoutPatientInfo = PatientInfoLayoutBinding.bind(layoutPatientInfo);

      id = R.id.layout_remaining_time;
      LinearLayout layoutRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingTime == null) {
        break missingId;
      }

      id = R.id.surface_local_renderer;
      RoundedSurfaceView surfaceLocalRenderer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLocalRenderer == null) {
        break missingId;
      }

      id = R.id.surface_remote_renderer;
      SurfaceViewRenderer surfaceRemoteRenderer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceRemoteRenderer == null) {
        break missingId;
      }

      id = R.id.txt_conference_date;
      CustomTextView txtConferenceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConferenceDate == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      CustomTextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_overlay_info;
      TextView txtOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOverlayInfo == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time;
      CustomTextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException even when all the ids are present.
      return new ActivityConferenceBinding((ConstraintLayout) rootView, btnConferenceMore,
          btnEndCall, btnSwitchCamera, btnToggleAudio, btnToggleVideo, cardDoctorInfo,
          conferenceControlsContainer, container, fragmentContainerView, layoutInfo,
          binding_layoutPatientInfo, layoutRemainingTime, surfaceLocalRenderer,
          surfaceRemoteRenderer, txtConferenceDate, txtDoctorName, txtOverlayInfo,
          txtRemainingTime);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "Missing required view with ID: com.evtetec.ytm:id/btn_end_call".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
