/*
 * Hosts the app's main screen: a bottom navigation bar whose selections replace the fragment in
 * nav_host_fragment. Tab fragments (home, categories, profile menu, store) clear the fragment
 * stack. Other fragments go on the back stack and may uncheck every bar item through
 * isSelectedOther. Back presses check that flag and Constants.IS_VIEWED_CHILD_FRAGMENT before
 * falling back to home or a double-press exit. Camera and microphone permission goes through
 * EasyPermissions, and the fragment saved in mFragment is resumed once both are granted, either
 * directly or after a return from the settings screen.
 */
package com.evtetec.ytm;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evtetec.ytm.databinding.ActivityMainBinding;
import com.evtetec.ytm.databinding.PersonViewBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.ui.HomeFragment;
import com.evtetec.ytm.ui.account.DeleteAccountActivity;
import com.evtetec.ytm.ui.appointments.AppointmentsFragments;
import com.evtetec.ytm.ui.appointments.OpenAppointmentsFragment;
import com.evtetec.ytm.ui.cards.SavedCardsFragment;
import com.evtetec.ytm.ui.doctors.CategoriesFragment;
import com.evtetec.ytm.ui.home.DeviceInfoModelController;
import com.evtetec.ytm.ui.home.slider.SliderPageViewModel;
import com.evtetec.ytm.ui.packagedetails.PackageDetailsFragment;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.ui.profile.profilemenu.ProfileMenuFragment;
import com.evtetec.ytm.ui.purchase.PurchaseHistoryFragment;
import com.evtetec.ytm.ui.store.StoreFragment;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.vimeo.networking2.Video;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends RootActivity implements EasyPermissions.PermissionCallbacks {
    static final int RC_CALL = 111;
    ActivityMainBinding binding;
    /**
     * Set by the first back press on the home tab and cleared 2000 ms later; a second press inside
     * that window lets the activity finish.
     */
    boolean doubleBackToExitPressedOnce = false;
    public List<SliderPageViewModel> holderPageViewModels = new ArrayList();
    public List<Video> videos = new ArrayList();
    /**
     * Fragment that asked for camera and microphone access; after a grant it is treated as an
     * OpenAppointmentsFragment if it is one, and as a HomeFragment otherwise.
     */
    Fragment mFragment;
    OpenAppointmentsFragment openAppointmentsFragment;
    /**
     * Tab index handed to StoreFragment as SELECTED_INDEX and reset to 1 after each store
     * selection, so an index given to switchToFragmentWithId(id, index) applies only once.
     */
    int selectedIndex = 1;
    /**
     * True while a non-tab screen is shown with all bar items unchecked; it changes how
     * reselection and back presses are handled.
     */
    boolean isSelectedOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.bottomNavigation.setItemIconTintList(null);
        this.binding.bottomNavigation.setOnItemSelectedListener(menuItem -> {
            Fragment fragment;
            // A tap on the already selected item is ignored unless isSelectedOther is set.
            // Example: on home, opening PurchaseHistoryFragment unchecks the bar, but the bar
            // still reports home as selected, so the flag is what lets a tap on home rebuild
            // HomeFragment.
            if (!(!this.isSelectedOther && menuItem.getItemId() == this.binding.bottomNavigation.getSelectedItemId())) {
                switch (menuItem.getItemId()) {
                    case R.id.appointment:
                        fragment = new CategoriesFragment();
                        break;
                    case R.id.home:
                        fragment = new HomeFragment();
                        break;
                    case R.id.more:
                        fragment = new ProfileMenuFragment();
                        break;
                    case R.id.store:
                        Bundle bundle = new Bundle();
                        bundle.putInt("SELECTED_INDEX", this.selectedIndex);
                        fragment = new StoreFragment().newInstance(bundle);
                        this.selectedIndex = 1;
                        break;
                    default:
                        fragment = null;
                        break;
                }
                // An unknown item id gives null, which switchToFragment skips apart from showing
                // the bar and clearing isSelectedOther; the selection is still accepted.
                switchToFragment(fragment);
                return true;
            }
            return false;
        });
        firebaseSetup();
        // Hides the keyboard two seconds after creation.
        new Handler(Looper.getMainLooper()).postDelayed(() -> Global.showOrCloseKeyboard(false), 2000L);
    }

    /**
     * Starts two independent async requests with no order between them: the messaging token, and
     * the device info update. A token reaches Adjust and the backend only when its task succeeds,
     * and every failure is only logged.
     */
    void firebaseSetup() {
        DeviceInfoModelController deviceInfoModelController = new DeviceInfoModelController();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String result = task.getResult();
                    Adjust.setPushToken(result, App.getContext());
                    Log.i("TAG", "firebaseSetup: " + result);
                    deviceInfoModelController.updateNotificationToken(result, new Interfaces.DeviceInfoCallback() {
                        @Override
                        public void onSuccess(User response) {
                            Log.d("MainActivity", "updateNotificationToken success");
                        }

                        @Override
                        public void onFailure(String error) {
                            Log.d("MainActivity", "updateNotificationToken failure: " + error);
                        }
                    });
                }
            }
        });
        deviceInfoModelController.updateDeviceInfo(new Interfaces.DeviceInfoCallback() {
            @Override
            public void onSuccess(User response) {
                Log.d("MainActivity", "updateDeviceInfo success");
            }

            @Override
            public void onFailure(String error) {
                Log.d("MainActivity", "updateDeviceInfo failure: " + error);
            }
        });
    }

    public void showBottomView(boolean isShow) {
        // INVISIBLE rather than GONE, so the hidden bar still keeps its layout space.
        this.binding.cardBottomNavigation.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Stores the index before the selection so that the store branch of the listener reads it.
     */
    public void switchToFragmentWithId(int id, int index) {
        this.selectedIndex = index;
        switchToFragmentWithId(id);
    }

    /**
     * Selecting the id drives the bar listener, which builds the tab fragment. Then each fragment
     * that is not a HomeFragment is removed in its own transaction, with one back-stack pop per
     * removal.
     */
    public void switchToFragmentWithId(int id) {
        showBottomView(true);
        this.binding.bottomNavigation.setSelectedItemId(id);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof HomeFragment) && fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * The isProfileMenu extra marks the caller; the result comes back in onActivityResult under
     * request code 993.
     */
    public void updateProfile() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isProfileMenu", true);
        Intent intent = new Intent(this, PersonalInfoActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 993);
    }

    public void deleteAccount() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    public void switchToFragment(Fragment fragment) {
        Log.i("TAG", "switchToFragment: " + fragment);
        this.isSelectedOther = false;
        showBottomView(true);
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // The fragment's class name is used as its tag.
            beginTransaction.replace(R.id.nav_host_fragment, fragment, fragment.getClass().getName());
            // Tab fragments drop every current fragment in the same transaction and pop the back
            // stack once per fragment, so tabs never pile up. Any other fragment is added to the
            // back stack so that back returns to the previous screen.
            if ((fragment instanceof HomeFragment) || (fragment instanceof ProfileMenuFragment) || (fragment instanceof StoreFragment) || (fragment instanceof CategoriesFragment)) {
                for (Fragment fragment2 : supportFragmentManager.getFragments()) {
                    if (fragment2 != null) {
                        beginTransaction.remove(fragment2);
                        getSupportFragmentManager().popBackStack();
                    }
                }
            } else {
                beginTransaction.addToBackStack(null);
            }
            beginTransaction.commit();
        }
        // These four screens belong to no tab, so the bar is left with no item checked.
        if ((fragment instanceof AppointmentsFragments) || (fragment instanceof PurchaseHistoryFragment) || (fragment instanceof SavedCardsFragment) || (fragment instanceof PackageDetailsFragment)) {
            uncheckAllItems();
        }
    }

    void uncheckAllItems() {
        this.isSelectedOther = true;
        Menu menu = this.binding.bottomNavigation.getMenu();
        // Exclusive checking is turned off for group 0 so that every item can be unchecked, then
        // turned back on so that later taps check a single item again.
        menu.setGroupCheckable(0, true, false);
        int i = 0;
        while (i < menu.size()) {
            menu.getItem(i).setChecked(false);
            i++;
        }
        menu.setGroupCheckable(0, true, true);
    }

    @Override
    public void onBackPressed() {
        Log.i("TAG", ": onBackPressed");
        showBottomView(true);
        if (this.isSelectedOther) {
            // With more than one entry it pops one screen; otherwise it goes to home, which also
            // removes the remaining non-home fragments.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                switchToFragmentWithId(R.id.home);
            }
        } else if (Constants.IS_VIEWED_CHILD_FRAGMENT) {
            // The flag is cleared before CategoriesFragment is asked to drop its child, so the
            // next press falls through to the tab checks.
            Constants.IS_VIEWED_CHILD_FRAGMENT = false;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CategoriesFragment) {
                    ((CategoriesFragment) fragment).removeFragment();
                }
            }
        } else if (R.id.home != this.binding.bottomNavigation.getSelectedItemId()) {
            switchToFragmentWithId(R.id.home);
        } else if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Global.showToast("Çıkış yapmak için GERİ butonuna tekrar basın");
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                this.doubleBackToExitPressedOnce = false;
            }, 2000L);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user refresh and the Adjust parameters run on every resume. The contract and ticket
        // checks run only on the first resume after the app was in the background, and tickets are
        // checked only when checkForceContract returns false.
        getUpdateUserRequest();
        App.getApp().addAdjustSessionParameters();
        if (App.getApp().wasInBackground) {
            App.getApp().wasInBackground = false;
            if (!checkForceContract()) {
                checkTickets();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Confirming opens the app settings screen, whose result is handled in onSettingsResult;
        // declining only shows a failure toast.
        Global.showAlert(this, "", "Görüşmenizin başlayabilmesi için kamera ve mikrofon izni vermeniz gerekmektedir.", "Tamam", "Görüşmeyi Sonlandır", 2, new Interfaces.AlertCallback() {
            @Override
            public void confirmationClicked() {
                MainActivity.this.openSettings();
            }

            @Override
            public void denialClicked() {
                Log.i("TAG", "denialClicked: ");
                Global.showToast("Görüşme başlatılamadı.");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions is what triggers onPermissionsDenied and reruns the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void checkPermission(Fragment mFragment) {
        // Saved first so that the granted path, which may run later, knows which fragment to
        // continue.
        this.mFragment = mFragment;
        checkPermission();
    }

    @AfterPermissionGranted(RC_CALL)
    public void checkPermission() {
        String[] strArr = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Both permissions must be held. If they are, a null mFragment gives a failure toast; if
        // not, the request is made and a grant runs this method again through RC_CALL.
        if (EasyPermissions.hasPermissions(this, strArr)) {
            Fragment fragment = this.mFragment;
            if (fragment == null) {
                Global.showToast("Görüşme başlatılamadı.");
            } else if (fragment instanceof OpenAppointmentsFragment) {
                ((OpenAppointmentsFragment) fragment).checkTicket();
            } else {
                ((HomeFragment) fragment).getOnlineControl();
            }
        } else {
            EasyPermissions.requestPermissions(this, "Kamera ve mikrofon için izin vermelisiniz.", RC_CALL, strArr);
        }
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Launched through activityResultLauncher so that onSettingsResult runs when the user
        // returns.
        this.activityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the activity result API requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult(result));

    // Called when the user comes back from the app settings screen
    void onSettingsResult(ActivityResult result) {
        // Both permissions are checked again. The saved fragment is resumed only when both are
        // held and mFragment is set; every other case ends in the failure toast.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            Fragment fragment = this.mFragment;
            if (fragment != null) {
                if (fragment instanceof OpenAppointmentsFragment) {
                    ((OpenAppointmentsFragment) fragment).checkTicket();
                } else {
                    ((HomeFragment) fragment).getOnlineControl();
                }
                return;
            }
        }
        Global.showToast("Görüşme başlatılamadı.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 993 matches the request sent by updateProfile. 992 is the ticket screen; its result 992
        // (a pending appointment without joinFlag) opens the appointments list.
        if (requestCode == 993) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProfileMenuFragment) {
                    ((ProfileMenuFragment) fragment).onEvent("onProfileUpdated");
                }
            }
        } else if (requestCode == 992 && resultCode == 992) {
            switchToFragment(new AppointmentsFragments());
        }
    }

    void deeplink() {
        Intent intent = getIntent();
        String dataString = intent.getDataString();
        // Only a VIEW intent with data is handled, and it logs the text after the last slash: for
        // a data string ending in "/x/abc" it logs "abc".
        if (dataString != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Log.i("TAG", "onCreateDDD: " + dataString.substring(dataString.lastIndexOf("/") + 1));
        }
    }

    public void refreshHeader(PersonViewBinding binding) {
        String text;
        User user = AuthService.user;
        // A missing user, name or surname gives the placeholder. Otherwise the surname is appended
        // after a space only when non-empty: name "N", surname "S" gives "N S"; surname "" gives
        // "N"; name "" and surname "S" give " S".
        if (user == null || user.name == null || AuthService.user.surname == null) {
            text = "Adınız Soyadınız";
        } else {
            String name = AuthService.user.name.isEmpty() ? "" : AuthService.user.name;
            text = name + (AuthService.user.surname.isEmpty() ? "" : " " + AuthService.user.surname);
        }
        if (AuthService.user != null) {
            // Both counts are rendered bold through Html.fromHtml.
            binding.bottomView.tvHemengorus.setText(Html.fromHtml("Hemen Görüş: <b>" + AuthService.user.poolVCCount + " adet</b>"));
            binding.bottomView.tvRandevulu.setText(Html.fromHtml("Randevulu: <b>" + AuthService.user.appVCCount + " adet</b>"));
            // Each label gets its fill tint and text colour from whether its count is above zero,
            // so a zero count looks different from an available one.
            ColorStateList stateList1 = ColorStateList.valueOf(Color.parseColor(AuthService.user.poolVCCount > 0 ? "#0ECE89" : "#DBEAF8"));
            ColorStateList stateList2 = ColorStateList.valueOf(Color.parseColor(AuthService.user.appVCCount > 0 ? "#0ECE89" : "#DBEAF8"));
            int textColor1 = Color.parseColor(AuthService.user.poolVCCount > 0 ? "#FFFFFF" : "#7B97B1");
            int textColor2 = Color.parseColor(AuthService.user.appVCCount > 0 ? "#FFFFFF" : "#7B97B1");
            binding.bottomView.tvHemengorus.setBackgroundTintList(stateList1);
            binding.bottomView.tvRandevulu.setBackgroundTintList(stateList2);
            binding.bottomView.tvHemengorus.setTextColor(textColor1);
            binding.bottomView.tvRandevulu.setTextColor(textColor2);
        }
        // The avatar and the name line are set even when there is no user.
        setProfileImage(binding.topView.imgPersonAvatar);
        binding.topView.tvPersonName.setText(text);
    }
}
