/*
 * Shows a specialist's profile header (type, full name, avatar loaded with Glide, and a video
 * button when a link exists) above a two-page ViewPager2. Page 0 holds the appointment fragment
 * and page 1 the info fragment; swiping is disabled, so only the tab buttons switch pages, through
 * isAbout and changeTabs. isAbout defaults to true, so the screen opens on the info page unless
 * the extras set "isAbout" to false. onActivityResult forwards a payment choice to the appointment
 * fragment, and cancels the reservation when the result is cancelled or carries no option.
 */
package com.evtetec.ytm.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivitySpecialistDoctorAppointmentBinding;
import com.evtetec.ytm.networking.models.appointment.PaymentType;
import com.evtetec.ytm.networking.models.appointment.ReservationResponse;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.payment.PaymentMethod;
import com.evtetec.ytm.networking.services.AppointmentService;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.payment.PaymentModelController;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.ScreenNames;
import com.evtetec.ytm.vimeo.VimeoActivity;

import java.util.ArrayList;
import java.util.List;

public class SpecialistDoctorAppointmentActivity extends RootActivity {

    ActivitySpecialistDoctorAppointmentBinding          binding;
    AppointmentService appointmentService = new AppointmentService();
    PaymentModelController paymentModelController = new PaymentModelController();
    SpecialistDoctorAppointmentFragment    doctorAppointmentFragment;
    /**
     * The intent extras, passed to both page fragments.
     */
    Bundle                                 bundle;
    boolean                                isAbout;
    PaymentType selectedPaymentOption;
    DoctorViewModel doctorViewModel;
    ReservationResponse reservationResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialistDoctorAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);

        isAbout     = true;
        bundle      = getIntent().getExtras();
        if (bundle != null){
            // Reads the same extras as bundle; a missing "isAbout" keeps the info page as the
            // start page.
            isAbout = getIntent().getExtras().getBoolean("isAbout", true);
            doctorViewModel = (DoctorViewModel) getIntent().getExtras().getSerializable("doctorViewModel");
        }
        User user = doctorViewModel.dto;
        if (user != null && user.name != null && user.surname != null){
            binding.tvDoctorType.setText(user.consultantType);
            binding.tvFullName.setText(String.format("%s %s", user.name, user.surname));

            // Concatenates the server URL, directory and file name with no separator added. If
            // loading fails, the placeholder avatar is shown.
            String profileUrl = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            Glide.with(this)
                    .load(profileUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_avatar_placeholder))
                    .into(binding.imgPersonAvatar);
        }
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.CREATE_APPOINTMENT);

        // Acts only when another page is showing; the appointment tab maps to page 0.
        binding.tabAppointment.setOnClickListener((View view) -> {
            if(binding.vpAppointments.getCurrentItem() != 0) {
                isAbout = false;
                changeTabs();
            }
        });

        binding.tabAbout.setOnClickListener((View view) -> {
            if(binding.vpAppointments.getCurrentItem() != 1) {
                isAbout = true;
                changeTabs();
            }
        });

        // The button is visible only for a non-empty video link, which is sent to VimeoActivity as
        // "videoUrl".
        boolean hasVideo = user != null && user.videoLink != null && !user.videoLink.isEmpty();
        binding.presentVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        binding.presentVideo.setOnClickListener(view -> {
            Bundle videoBundle = new Bundle();
            videoBundle.putString("videoUrl", user.videoLink);
            Intent videoIntent = new Intent(SpecialistDoctorAppointmentActivity.this, VimeoActivity.class);
            videoIntent.putExtras(videoBundle);
            startActivity(videoIntent);
        });

        loadContent();

    }

    /**
     * isAbout true shows page 1 and false shows page 0. The two tabs swap backgrounds, icons and
     * text colours, so exactly one tab appears active.
     */
    void changeTabs(){
        if(isAbout){
            binding.vpAppointments.setCurrentItem(1);
            binding.tabAppointment.setBackgroundResource(R.drawable.about_button_bg);
            binding.tabAbout.setBackgroundResource(R.drawable.button_bg);
            binding.ivAbout.setImageResource(R.drawable.ic_about);
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar_active);
            binding.tvAppointment.setTextColor(getResources().getColor(R.color.unselected_text));
            binding.tvAbout.setTextColor(getResources().getColor(R.color.white));
        }else{
            binding.vpAppointments.setCurrentItem(0);
            binding.tabAppointment.setBackgroundResource(R.drawable.button_bg);
            binding.tabAbout.setBackgroundResource(R.drawable.about_button_bg);
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar);
            binding.tvAppointment.setTextColor(getResources().getColor(R.color.white));
            binding.tvAbout.setTextColor(getResources().getColor(R.color.unselected_text));
            binding.ivAbout.setImageResource(R.drawable.ic_about_active);
        }
    }

    /**
     * The list order sets the page indexes (0 appointment, 1 info) that changeTabs relies on.
     * "isShowCloseIcon" is added to the shared bundle after the appointment fragment is created
     * and before the info fragment. changeTabs runs after setAdapter so that setCurrentItem has
     * pages to select. Any exception is only printed, and if it is thrown before setAdapter the
     * pager stays empty.
     */
    private void loadContent(){
        try{
            doctorAppointmentFragment = new SpecialistDoctorAppointmentFragment().newInstance(bundle);
            bundle.putBoolean("isShowCloseIcon", false);
            DoctorInfoFragment doctorInfoFragment = new DoctorInfoFragment().newInstance(bundle);

            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(doctorAppointmentFragment);
            fragments.add(doctorInfoFragment);
            SpecialistDoctorViewPager adapter = new SpecialistDoctorViewPager(getSupportFragmentManager(), getLifecycle());
            adapter.addFragments(fragments);

            binding.vpAppointments.setUserInputEnabled(false);
            binding.vpAppointments.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.vpAppointments.setAdapter(adapter);
            binding.vpAppointments.setOffscreenPageLimit(1);
            changeTabs();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on resultCode regardless of requestCode; a cancelled result cancels the pending
        // reservation.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (doctorAppointmentFragment != null) doctorAppointmentFragment.cancelReservation(reservationResponse.reservetionCode);
            return;
        }
        // 994 carries the chosen PaymentType under "selectedOption"; a null option is treated like
        // a cancel.
        if (resultCode == 994) {
            PaymentType option = (PaymentType) data.getSerializableExtra("selectedOption");
            if (option == null) {
                if (doctorAppointmentFragment != null) doctorAppointmentFragment.cancelReservation(reservationResponse.reservetionCode);
                return;
            }

            selectedPaymentOption = option;
            // Any type other than credit card is paid directly through the fragment; credit card
            // opens the card payment flow instead.
            if (selectedPaymentOption.paymentTypeId != PaymentMethod.CREDIT_CARD.getValue()){
                if (doctorAppointmentFragment != null) doctorAppointmentFragment.payWithOption(reservationResponse, option);
            }
            else{
                if (doctorAppointmentFragment != null)doctorAppointmentFragment.presentCardPayment(reservationResponse);
            }
        }

    }
}
