/*
 * Collects a phone number with a country picker and requests a one-time code to update the
 * account's number. onCreate wires the screen only when SettingsService.settings is loaded and
 * otherwise restarts the app. The isValidNumber flag, set by the picker's validity listener,
 * decides both the field's check icon and whether the button calls sendOtp. sendOtp sends a
 * digits-only number to controller.createOtpUpdate, then routes to mail login or OtpActivity on
 * success, to AuthErrorActivity for error codes 1 and 2, and to an error bar otherwise.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.evtetec.ytm.App;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityUpdatePhoneBinding;
import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.ScreenNames;

public class UpdatePhoneActivity extends RootActivity {

    ActivityUpdatePhoneBinding binding;
    AuthModelController controller = new AuthModelController();
    /**
     * Written only by the picker's validity listener; stays false until the picker first reports a
     * valid number.
     */
    boolean isValidNumber = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdatePhoneBinding.inflate(getLayoutInflater());
        this.screenName = ScreenNames.UPDATE_PHONE;
        setContentView(binding.getRoot());

        // Moves the toolbar down by sbHeight, a value inherited from RootActivity.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(screenName);
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.txtActionbarTitle.setOnClickListener(v -> onBackPressed());
        // Without loaded settings the picker cannot be limited to the allowed countries, so the
        // screen is skipped and the app restarts.
        if (SettingsService.settings != null) {
            binding.ccpLogin.setCustomMasterCountries(SettingsService.settings.actCountry);
            // Prefills the form when launched with a "phoneNumber" extra; the "country" extra is
            // read alongside it and fed to the picker as a name code.
            if (getIntent() != null && getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("phoneNumber")) {
                    String phoneNumber = getIntent().getExtras().getString("phoneNumber");
                    String country = getIntent().getExtras().getString("country");
                    binding.ccpLogin.setCountryForNameCode(country);
                    binding.edtGsm.setText(phoneNumber);
                }
            }
            binding.edtGsm.setTransformationMethod(new NumericKeyBoardTransformation());
            binding.edtGsm.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the correct icon only while the flag is true and otherwise clears it;
                    // a wrong icon appears only after the button is pressed.
                    binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : null, null);
                }
            });

            // Registering the field lets the picker validate its text against the selected
            // country, and the listener below stores each result in the field.
            binding.ccpLogin.registerCarrierNumberEditText(binding.edtGsm);
            binding.ccpLogin.setPhoneNumberValidityChangeListener(isValidNumber -> this.isValidNumber = isValidNumber);
            binding.btnLoginOtp.setOnClickListener(v -> {
                // Shows the correct or wrong icon on every press, so a blank or invalid number is
                // marked on the field itself.
                binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : imgWrong, null);
                if (!isValidNumber) {
                    showErrorBar("Lütfen geçerli bir numara giriniz.");
                    String msg;
                    // A non-blank entry is logged with its spaces removed, so "555 123 45 67" is
                    // logged as "5551234567 - " followed by the message.
                    if (!TextUtils.isEmpty(binding.edtGsm.getText().toString().trim()))
                        msg = String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), "Lütfen geçerli bir telefon numarası giriniz.");
                    else
                        msg = "Lütfen geçerli bir telefon numarası giriniz.";
                    App.getApp().recordLoginErrorEvent(msg);
                } else {
                    sendOtp();
                }
            });

        } else {
            App.getApp().restart(0L);
        }
    }

    private void sendOtp() {
        String country = binding.ccpLogin.getSelectedCountryNameCode();
        // Keeps digits only, so "(555) 123-45 67" is sent as "5551234567".
        String phone = binding.edtGsm.getText().toString().replaceAll("[^0-9]", "");
        createAndShowProgress();
        controller.createOtpUpdate(country, phone, new Interfaces.CreateOtpCallback() {
            @Override
            public void onSuccess(CreateOtpResponse response) {
                hideProgress();
                // The server can send the user to mail login instead of the code screen.
                if (response.redirectEmailLogin)
                    presentMailLogin();
                else
                    presentOtp(response, country, phone);
            }

            @Override
            public void onFailure(String reason) {
                hideProgress();
                String msg = String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), reason);
                App.getApp().recordLoginErrorEvent(msg);
                showErrorBar(reason);
            }

            @Override
            public void onFailure(String title, int error) {
                // Codes 1 and 2 take the same branch, which offers registration for the entered
                // number.
                switch (error) {
                    case 1:
                    case 2:
                        App.authActivity = UpdatePhoneActivity.this;
                        // Passes the trimmed field text as typed, not the digits-only form that
                        // was sent.
                        String phoneNumber = binding.edtGsm.getText().toString().trim();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("redirect", RegisterActivity.class);
                        bundle.putString("phoneNumber", phoneNumber);
                        bundle.putString("country", country);
                        bundle.putString("message", "Belirttiğiniz numarayla sistemde kayıtlı bir kullanıcı bulunmamaktadır.");
                        bundle.putString("redirectMessage", "Lütfen aşağıda bulunan “Üye ol” adımlarını takip edin.");
                        bundle.putString("action", "Üye ol");
                        bundle.putString("icon_type", "register");
                        presentActivity(AuthErrorActivity.class, bundle, false);
                        break;
                    default:
                        showErrorBar(title);
                }
            }
        });
    }

    private void presentMailLogin() {
        presentActivity(LoginMailActivity.class, true);
    }

    private void presentOtp(CreateOtpResponse response, String country, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        bundle.putString("phone", phone);
        bundle.putString("otpCode", response.otp);
        // Long.parseLong throws NumberFormatException if otpid is null or not a whole number.
        bundle.putLong("otpId", Long.parseLong(response.otpid));
        // The enum's ordinal is passed as an int, so reordering OtpType changes the value that
        // OtpActivity receives.
        bundle.putInt("otpType", OtpType.UPDATE.ordinal());
        super.presentActivity(OtpActivity.class, bundle, false);
    }


}
