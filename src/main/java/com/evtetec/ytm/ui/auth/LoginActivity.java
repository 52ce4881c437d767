/*
 * Phone-number login screen: the country picker validates the number typed into the GSM field and
 * keeps isValidNumber current, and the login button either shows an error or asks the controller
 * to create a login OTP. A successful OTP request opens OtpActivity with the OTP id and code, or
 * the mail login screen when the server redirects there. Failure codes 1 and 2 instead open an
 * error screen that leads to registration, carrying the typed number and country. Everything
 * except the restart fallback requires SettingsService.settings to be loaded.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evtetec.ytm.App;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityLoginBinding;
import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.ScreenNames;

public class LoginActivity extends RootActivity {

    ActivityLoginBinding binding;
    AuthModelController controller = new AuthModelController();
    /**
     * Written only by the picker's validity listener below; the text watcher and the login button
     * read it.
     */
    boolean isValidNumber = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        screenName = ScreenNames.LOGIN;
        setContentView(binding.getRoot());
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(screenName);
        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        binding.toolbar.txtActionbarTitle.setOnClickListener(v -> onBackPressed());
        if (SettingsService.settings != null) {
            // Restricts the picker to the countries listed in the loaded settings.
            binding.ccpLogin.setCustomMasterCountries(SettingsService.settings.actCountry);
            // Pre-fills country and number when the starter passed them; these are the same keys
            // the register redirect bundle below carries.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("phoneNumber")) {
                String phoneNumber = getIntent().getExtras().getString("phoneNumber");
                String country = getIntent().getExtras().getString("country");
                binding.ccpLogin.setCountryForNameCode(country);
                binding.edtGsm.setText(phoneNumber);
            }
            binding.edtGsm.setTransformationMethod(new NumericKeyBoardTransformation());
            binding.edtGsm.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the check icon only while the last reported validity is true; an
                    // invalid number gets no icon until the button is pressed.
                    binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : null, null);
                }
            });
            // Registering the field lets the picker check the typed number against the selected
            // country and report through the listener below.
            binding.ccpLogin.registerCarrierNumberEditText(binding.edtGsm);
            binding.ccpLogin.setPhoneNumberValidityChangeListener(isValid -> {
                isValidNumber = isValid;
            });
            binding.btnLoginOtp.setOnClickListener(v -> {
                // Pressing the button always sets an icon, the wrong mark included, so the refused
                // number is marked on the field.
                binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : imgWrong, null);
                if (!isValidNumber) {
                    String errorMessage = "Lütfen geçerli bir numara giriniz.";
                    showErrorBar(errorMessage);
                    // The logged text is the typed number with spaces removed plus the message,
                    // e.g. "532 123 4567" gives "5321234567 - <message>"; an empty or blank field
                    // logs the message alone.
                    String phoneNumber = !TextUtils.isEmpty(binding.edtGsm.getText().toString().trim()) ? String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), "Lütfen geçerli bir telefon numarası giriniz.") : "Lütfen geçerli bir telefon numarası giriniz.";
                    App.getApp().recordLoginErrorEvent(phoneNumber);
                    return;
                }
                sendOtp();
            });
            binding.btnRegister.setOnClickListener(v -> presentRegister());
        } else {
            // settings yoksa uygulama yeniden başlatılıyor.
            App.getApp().restart(0);
        }

    }

    private void presentRegister() {
        super.presentActivity(RegisterActivity.class, true);
        // Buton 1.5 saniye boyunca devre dışı bırakılıyor.
        binding.btnRegister.setEnabled(false);
        binding.btnRegister.setClickable(false);
        // The callback runs on the main looper, so the button comes back on the UI thread after
        // 1500 ms and taps in between are dropped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.btnRegister.setEnabled(true);
            binding.btnRegister.setClickable(true);
        }, 1500);
    }


    private void sendOtp() {
        String country = binding.ccpLogin.getSelectedCountryNameCode();
        // Keeps digits only, so "(532) 123-45 67" becomes "5321234567"; the failure log below
        // strips spaces only.
        String phone = binding.edtGsm.getText().toString().replaceAll("[^0-9]", "");
        // Progress is hidden in onSuccess and in the message-only onFailure.
        createAndShowProgress();
        controller.createOtpLogin(country, phone, new Interfaces.CreateOtpCallback() {
            @Override
            public void onSuccess(CreateOtpResponse data) {
                hideProgress();
                // The server can divert this number to email login instead of sending an OTP.
                if (data.redirectEmailLogin) {
                    presentMailLogin();
                } else {
                    presentOtp(data, country, phone);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                String information = String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), errorMessage);
                App.getApp().recordLoginErrorEvent(information);
                showErrorBar(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                // Any code other than 1 or 2 only shows the message.
                if (errorCode != 1 && errorCode != 2) {
                    showErrorBar(errorMessage);
                } else {
                    // 1 ve 2 kodlarında kullanıcı hata ekranı üzerinden kayıt adımına yönlendiriliyor.
                    App.authActivity = LoginActivity.this;
                    String phoneNumber = binding.edtGsm.getText().toString().trim();


                    Bundle extra = new Bundle();
                    // Bundles the redirect target class, as a Serializable, with the trimmed
                    // number, the selected country and the message, action and icon strings.
                    extra.putSerializable("redirect", RegisterActivity.class);
                    extra.putString("phoneNumber", phoneNumber);
                    extra.putString("country", country);
                    extra.putString("message", "Belirttiğiniz numarayla sistemde kayıtlı bir kullanıcı bulunmamaktadır.");
                    extra.putString("redirectMessage", "Lütfen aşağıda bulunan “Üye ol” adımlarını takip edin.");
                    extra.putString("action", "Üye ol");
                    extra.putString("icon_type", "register");

                    presentActivity(AuthErrorActivity.class, extra, false);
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
        // otpid arrives as a string and must hold a decimal long; Long.parseLong throws
        // NumberFormatException otherwise.
        bundle.putLong("otpId", Long.parseLong(response.otpid));
        // The enum travels as its ordinal, which OtpActivity maps back through OtpType.values().
        bundle.putInt("otpType", OtpType.LOGIN.ordinal());
        super.presentActivity(OtpActivity.class, bundle, false);
    }
}
