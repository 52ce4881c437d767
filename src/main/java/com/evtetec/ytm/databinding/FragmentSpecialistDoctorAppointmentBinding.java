/*
 * Holds typed references to the views of the fragment_specialist_doctor_appointment layout. These
 * are a bottom navigation bar, a calendar from the kizitonwose calendar library, back and forward
 * arrows, date and day labels, a recycler grid of hours, a scroll container, header texts and a
 * create button. inflate builds the tree from that resource and passes its root to bind. bind
 * looks up twelve children in a fixed order, reuses the root itself as doctorLayoutContainer, and
 * calls the private constructor only if every lookup succeeds. The first lookup that returns null
 * ends bind with a NullPointerException naming that id, so callers may use every public field
 * without null checks.
 */
package com.evtetec.ytm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentSpecialistDoctorAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomTextView btnCreateAppointment;

  /**
   * The CalendarView imported from com.kizitonwose.calendarview, not the framework widget that
   * shares its simple name.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintCalender;

  /**
   * Not looked up by id: it is the root view itself, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout doctorLayoutContainer;

  @NonNull
  public final RecyclerView gridAppointmentHours;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final NestedScrollView scrollAppointmentDatetime;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView txtHoursHeader;

  @NonNull
  public final CustomTextView txtSelectedDate;

  private FragmentSpecialistDoctorAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CustomTextView btnCreateAppointment, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout constraintCalender,
      @NonNull ConstraintLayout doctorLayoutContainer, @NonNull RecyclerView gridAppointmentHours,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivForward,
      @NonNull NestedScrollView scrollAppointmentDatetime, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDay, @NonNull CustomTextView txtHoursHeader,
      @NonNull CustomTextView txtSelectedDate) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnCreateAppointment = btnCreateAppointment;
    this.calendarView = calendarView;
    this.constraintCalender = constraintCalender;
    this.doctorLayoutContainer = doctorLayoutContainer;
    this.gridAppointmentHours = gridAppointmentHours;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.scrollAppointmentDatetime = scrollAppointmentDatetime;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.txtHoursHeader = txtHoursHeader;
    this.txtSelectedDate = txtSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialistDoctorAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialistDoctorAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. Attaching happens below
    // through addView, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_specialist_doctor_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentSpecialistDoctorAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches the descendants of rootView, so views nested inside the scroll
      // container or calendar group are found the same way. The order of these lookups decides
      // which id is reported when several views are missing: the earliest in this sequence wins.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_create_appointment;
      CustomTextView btnCreateAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAppointment == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraint_calender;
      ConstraintLayout constraintCalender = ViewBindings.findChildViewById(rootView, id);
      if (constraintCalender == null) {
        break missingId;
      }

      // The cast happens only after four lookups succeed, so a root of another type gets a
      // ClassCastException here instead of a missing-view message.
      ConstraintLayout doctorLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.grid_appointment_hours;
      RecyclerView gridAppointmentHours = ViewBindings.findChildViewById(rootView, id);
      if (gridAppointmentHours == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.scroll_appointment_datetime;
      // Required like the rest; its absence stops bind before tv_date, tv_day and the two header
      // texts are checked.
      NestedScrollView scrollAppointmentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (scrollAppointmentDatetime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.txt_hours_header;
      CustomTextView txtHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHoursHeader == null) {
        break missingId;
      }

      id = R.id.txt_selected_date;
      CustomTextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; doctorLayoutContainer already holds
      // the same object.
      return new FragmentSpecialistDoctorAppointmentBinding((ConstraintLayout) rootView,
          bottomNavigation, btnCreateAppointment, calendarView, constraintCalender,
          doctorLayoutContainer, gridAppointmentHours, ivBack, ivForward,
          scrollAppointmentDatetime, tvDate, tvDay, txtHoursHeader, txtSelectedDate);
    }
    // id still holds the failed lookup's id, for example R.id.tv_day if only tv_day is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
