/*
 * Shows the user's open and closed appointments in a two-page ViewPager2, switched only through
 * two tab labels. Each fragment reports whether it has entries, and showNoAppointment then shows
 * either the pager or an empty-state layout. A fragment that wants to start a call passes itself
 * to checkPermission. The fragment is kept in mFragment while camera and microphone permissions
 * are requested, directly or through the settings screen, and its checkTicket runs once they are
 * held.
 */
package com.evtetec.ytm.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityAppointmentBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.ui.appointments.ClosedAppointmentsFragment;
import com.evtetec.ytm.ui.appointments.OpenAppointmentsFragment;
import com.evtetec.ytm.ui.notifications.NotificationsActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AppointmentActivity extends RootActivity implements EasyPermissions.PermissionCallbacks {

    ActivityAppointmentBinding binding;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Stays false until 2000 ms after onCreate, so the onResume that follows creation does not
     * reset the open list a second time.
     */
    boolean isRefreshing = false;
    OpenAppointmentsFragment openAppointmentsFragment;
    /**
     * The fragment that last asked to start a call. Every permission path ends by calling
     * checkTicket on it.
     */
    OpenAppointmentsFragment mFragment;
    ClosedAppointmentsFragment closedAppointmentsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);

        getUpdateUserRequest();

        binding.toolbar.imgAppLogo.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.ic_exit);

        getUpdateUserRequest();

        binding.toolbar.imgNotification.setOnClickListener(view -> presentActivity(NotificationsActivity.class, null, false));

        binding.toolbar.ivMenu.setOnClickListener(view -> App.getApp().confirmLogout());

        binding.switchView.tvAppointmentActive.setOnClickListener(view -> {
            // A tap on the tab already shown does nothing. Otherwise the pager switches and that
            // tab's list reloads through reset.
            if (binding.viewPagerAppointments.getCurrentItem() != 0) {
                changeTabs(0);
                openAppointmentsFragment.reset();
            }
        });

        binding.switchView.tvAppointmentPassive.setOnClickListener(view -> {
            if (binding.viewPagerAppointments.getCurrentItem() != 1) {
                changeTabs(1);
                closedAppointmentsFragment.reset();
            }
        });

        User user = AuthService.user;
        // The name is shown only when both parts are present.
        if (user != null && user.name != null && user.surname != null)
            binding.tvFullName.setText(user.name + " " + user.surname);

        if (user != null) {
            String photoUrl = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            Glide.with(this).load(photoUrl).into(binding.imgPersonAvatar);
        }

        loadContent();

        // Arms the refresh-on-resume behaviour 2000 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isRefreshing = true, 2000);
    }

    private void loadContent() {
        try {
            // Each fragment is built once. Its listener flag goes to showNoAppointment as
            // hasAppointments: true shows the pager, false shows the empty-state layout.
            if (openAppointmentsFragment == null) {
                (openAppointmentsFragment = new OpenAppointmentsFragment()).setOnResultListener(hasAppointments -> showNoAppointment(hasAppointments, true)).setType(true);
            }
            // The closed list reports with aktif false, so its empty-state text uses the
            // past-appointment wording.
            if (closedAppointmentsFragment == null) {
                (closedAppointmentsFragment = new ClosedAppointmentsFragment()).setOnResultListener(hasAppointments -> showNoAppointment(hasAppointments, false)).setType(true);
            }
            // List order sets the page index: 0 is open and 1 is closed, matching changeTabs and
            // the tab handlers.
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(openAppointmentsFragment);
            fragments.add(closedAppointmentsFragment);

            SpecialistDoctorViewPager adapter = new SpecialistDoctorViewPager(getSupportFragmentManager(), getLifecycle());
            adapter.addFragments(fragments);

            // Swiping is off, so pages change only through the tab labels.
            binding.viewPagerAppointments.setUserInputEnabled(false);
            binding.viewPagerAppointments.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.viewPagerAppointments.setAdapter(adapter);
            // With two pages, a limit of 1 keeps the other page's fragment alive while it is off
            // screen.
            binding.viewPagerAppointments.setOffscreenPageLimit(1);
            // Always opens on the open-appointments tab.
            changeTabs(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Reloads the open list only after the initial 2000 ms, only while its tab is shown
            // and only once the fragment exists.
            if (isRefreshing && binding.viewPagerAppointments.getCurrentItem() == 0 && openAppointmentsFragment != null) {
                openAppointmentsFragment.reset();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 highlights the open tab. Any other value highlights the closed tab; for example, 1
     * turns the passive label white on button_bg and greys the active label.
     */
    void changeTabs(int index) {
        binding.viewPagerAppointments.setCurrentItem(index);
        if (index == 0) {
            binding.switchView.tvAppointmentActive.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvAppointmentActive.setBackgroundResource(R.drawable.button_bg);

            binding.switchView.tvAppointmentPassive.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvAppointmentPassive.setBackgroundResource(0);
            // Sets the empty-state text for the tab. A later showNoAppointment call replaces it
            // with its own wording.
            binding.txtNoAppointment.setText(getString(R.string.active_appointment));
        } else {
            binding.switchView.tvAppointmentPassive.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvAppointmentPassive.setBackgroundResource(R.drawable.button_bg);

            binding.switchView.tvAppointmentActive.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvAppointmentActive.setBackgroundResource(0);
            binding.txtNoAppointment.setText(getString(R.string.passive_appointment));
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within the 2000 ms window below leaves the screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Global.showToast("Çıkış yapmak için GERİ butonuna tekrar basın");

        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * hasAppointments true shows the list and hides the empty-state layout. aktif picks the open
     * or closed wording.
     */
    public void showNoAppointment(boolean hasAppointments, boolean aktif) {
        // The empty-state layout and the pager always take opposite visibility.
        binding.layoutNoAppointment.setVisibility(hasAppointments ? View.GONE : View.VISIBLE);
        binding.viewPagerAppointments.setVisibility(hasAppointments ? View.VISIBLE : View.GONE);

        String txt = aktif ? "Aktif randevunuz\n" +
                "bulunmamaktadır." : "Geçmiş randevunuz\n" +
                "bulunmamaktadır.";
        binding.txtNoAppointment.setText(txt);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        Global.showAlert(this, "", "Görüşmenizin başlayabilmesi için kamera ve mikrofon izni vermeniz gerekmektedir.", "Tamam", "Görüşmeyi Sonlandır", 2, new Interfaces.AlertCallback() {
            @Override
            public void confirmationClicked() {
                openSettings();
            }

            @Override
            public void denialClicked() {
                Log.i("TAG", "denialClicked: ");
                Global.showToast("Görüşme başlatılamadı.");
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    static final int RC_CALL = 111;

    public void checkPermission(OpenAppointmentsFragment fragment) {
        // Stores the caller before the check, so the direct path, the re-run after a grant and the
        // return from settings all reach the same fragment.
        mFragment = fragment;
        checkPermission();
    }

    @AfterPermissionGranted(RC_CALL)
    public void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "Kamera ve mikrofon için izin vermelisiniz.", RC_CALL, perms);
            return;
        }
        // Runs straight away when both permissions are held. Otherwise EasyPermissions reaches it
        // after the user grants them.
        mFragment.checkTicket();
    }

    /**
     * On return from app settings, checkTicket runs only if both permissions are now held and a
     * fragment has asked for a call. Otherwise a failure toast is shown.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                && mFragment != null) {
            mFragment.checkTicket();
        } else {
            Global.showToast("Görüşme başlatılamadı.");
        }
    });

    private void openSettings() {
        // Opens this app's system details page, so the user can grant the permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        activityResultLauncher.launch(intent);
    }
}
