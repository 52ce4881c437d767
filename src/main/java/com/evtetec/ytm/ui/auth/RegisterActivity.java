/*
 * Runs the registration screen. The country picker is bound to the phone field and reports
 * validity into isValidNumber. The register button then checks the number and three required
 * agreement checkboxes before sendOtp asks for a registration OTP and presentOtp opens the OTP
 * screen. Tapping an agreement text calls getContract, which opens ContractActivity with request
 * code 999; onActivityResult sets the matching checkbox from the returned type code.
 * changeCheckBox restyles one box for the codes "1", "2" and "4", and restyles all three for any
 * other code. When SettingsService.settings is null, no listeners are wired and the app restarts
 * instead.
 */
package com.evtetec.ytm.ui.auth;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evtetec.ytm.App;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityRegisterBinding;
import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.ui.contract.ContractActivity;
import com.evtetec.ytm.ui.contract.ContractModelController;
import com.evtetec.ytm.ui.contract.ContractViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends RootActivity {


    /**
     * Used only by sendOtp to request the registration OTP.
     */
    AuthModelController        controller           = new AuthModelController();
    /**
     * Used only by getContract to fetch an agreement text for the selected country.
     */
    ContractModelController    contractController   = new ContractModelController();
    ActivityRegisterBinding    binding;
    /**
     * Written only by the picker's validity listener; read by the text watcher and the register
     * button to pick the field's icon and to block the OTP request.
     */
    boolean                    isValidNumber        = false;
    /**
     * Tint of an unchecked box after a single-box update, and label colour for a checked
     * agreement.
     */
    int selectedColor   = Color.parseColor("#2a2626");
    /**
     * Tint of any checked agreement box.
     */
    int checkedColor    = Color.parseColor("#ED633B");
    /**
     * Used only in the full restyle, for unchecked boxes and their labels.
     */
    int unSelectedColor = Color.parseColor("#565656");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before the toolbar title, which reads it on the next lines.
        screenName = ScreenNames.REGISTER;

        // sbHeight comes from RootActivity; padding the toolbar by it keeps the title below the
        // status bar.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(screenName);
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.txtActionbarTitle.setOnClickListener(v -> onBackPressed());

        if (SettingsService.settings != null){
            // Limits the picker to the countries listed in the loaded settings.
            binding.ccpLogin.setCustomMasterCountries(SettingsService.settings.actCountry);
            // Registering the field lets the picker validate the typed number against the selected
            // country.
            binding.ccpLogin.registerCarrierNumberEditText(binding.edtGsm);
            // Each setChecked in clearChecks fires that box's listener when its state changes, so
            // changeCheckBox restyles the affected boxes.
            binding.ccpLogin.setOnCountryChangeListener(() -> {
                clearChecks();
            });

            // The lambda parameter shadows the field, so this. is needed to store the value.
            binding.ccpLogin.setPhoneNumberValidityChangeListener(isValidNumber -> this.isValidNumber = isValidNumber);

            // Prefill is used only when the extras contain "phoneNumber"; "country" is read from
            // the same extras and applied to the picker before the number text is set.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("phoneNumber")){
                String number = getIntent().getExtras().getString("phoneNumber");
                String country = getIntent().getExtras().getString("country");
                binding.ccpLogin.setCountryForNameCode(country);
                binding.edtGsm.setText(number);
            }

            binding.edtGsm.setTransformationMethod(new NumericKeyBoardTransformation());
            binding.edtGsm.addTextChangedListener(new MyTextWatcher() {
                @Override
                public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
                    // While typing, only the correct icon is shown, and only while the number is
                    // valid; an invalid number clears the icon rather than showing imgWrong.
                    binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : null, null);
                }
            });


            binding.btnLoginOtp.setOnClickListener(v -> {
                // On tap, an invalid number now shows imgWrong.
                binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : imgWrong, null);
                if (!isValidNumber){
                    Global.showOrCloseKeyboard(false);
                    showErrorBar("Lütfen geçerli bir telefon numarası giriniz.");
                    // Spaces are removed but other characters are kept. For example, "532 123"
                    // gives "532123 - " plus the message, and an empty field logs the message
                    // alone.
                    String errorMessage = !TextUtils.isEmpty(binding.edtGsm.getText().toString().trim()) ? String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), "Lütfen geçerli bir telefon numarası giriniz.") : "Lütfen geçerli bir telefon numarası giriniz.";
                    App.getApp().recordRegisterErrorEvent(errorMessage);

                }
                else {
                    // Only these three boxes are required; checkboxConsentAgreement is not part of
                    // the check.
                    boolean areAllChecked = binding.checkboxPrivacyAgreement.isChecked()
                            && binding.checkboxUserAgreement.isChecked()
                            && binding.checkboxEnligtementAgreement.isChecked();

                    binding.txtWarningMessage.setVisibility(areAllChecked ? View.INVISIBLE : View.VISIBLE);

                    if (!areAllChecked) {
                        showErrorBar("Lütfen sözleşmeleri kabul ediniz.");
                        // Unchecked agreements are listed in the order privacy, member, kvkk. For
                        // example, with only the user agreement unchecked, the event is
                        // "5321234567 - member_agreement".
                        List<String> types = new ArrayList<>();
                        if(!binding.checkboxPrivacyAgreement.isChecked()){
                            types.add("privacy_agreement");
                        }
                        if(!binding.checkboxUserAgreement.isChecked()){
                            types.add("member_agreement");
                        }
                        if(!binding.checkboxEnligtementAgreement.isChecked()){
                            types.add("kvkk_agreement");
                        }
                        // "xx" matches no case, so the default branch restyles all three boxes and
                        // shows the warning.
                        changeCheckBox("xx");
                        String errorMessage = String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), TextUtils.join(" ", types));
                        App.getApp().recordRegisterErrorEvent(errorMessage);
                    }else{
                        // Reached only when the number is valid and all three boxes are checked.
                        sendOtp();
                    }
                }
            });

            binding.llLogin.setOnClickListener(view -> presentLogin());

            // The codes "1", "2" and "4" must match the contract types used by getContract and
            // onActivityResult. Type "3" (consent) has no listener here.
            binding.checkboxUserAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("1"));

            binding.checkboxPrivacyAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("2"));

            binding.checkboxEnligtementAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("4"));

        }
        else{
            App.getApp().restart(0L);
        }
    }

    /**
     * Disables the login row for 1500 ms after opening LoginActivity, so a quick second tap cannot
     * start it again.
     */
    private void presentLogin() {
        super.presentActivity(LoginActivity.class, true);
        binding.llLogin.setEnabled(false);
        binding.llLogin.setClickable(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.llLogin.setEnabled(true);
            binding.llLogin.setClickable(true);
        }, 1500);
    }

    /**
     * Each call fires the box's listener if its state changes, so the boxes get restyled as they
     * are cleared.
     */
    public void clearChecks(){
        binding.checkboxEnligtementAgreement.setChecked(false);
        binding.checkboxPrivacyAgreement.setChecked(false);
        binding.checkboxUserAgreement.setChecked(false);
    }

    /**
     * Uses the picker's current country code and shows a progress indicator. On success it passes
     * the ContractViewModel as a serializable extra and starts ContractActivity with request code
     * 999. On failure it hides the progress indicator and shows the error text.
     */
    public void getContract(String contractType){
        String countryCode = binding.ccpLogin.getSelectedCountryNameCode();
        createAndShowProgress();
        contractController.getContract(countryCode, contractType, new Interfaces.ContractCallback() {
            @Override
            public void onSuccess(ContractViewModel contractModel) {
                hideProgress();
                Bundle bundle = new Bundle();
                bundle.putSerializable("contractModel", contractModel);
                Intent contractActivity = new Intent(RegisterActivity.this, ContractActivity.class);
                contractActivity.putExtras(bundle);
                startActivityForResult(contractActivity, 999);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();

                showErrorBar(errorMessage);
            }
        });
    }

    /**
     * Handles the contract screen's result. "contractResult" defaults to false, so an accepted
     * result without that extra unchecks the box. For "1", "2" and "4", setChecked fires the box's
     * listener if the state changed, and changeCheckBox then runs again below. "3" falls to the
     * default branch and restyles all boxes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED leaves the checkboxes as they were.
        if(resultCode == RESULT_CANCELED){
            return;
        }
        if(requestCode == 999){
            boolean isChecked = false;
            if(data != null){
                 isChecked = data.getBooleanExtra("contractResult", false);
            }
            String contractType = data.getStringExtra("contractType");
            switch (contractType) {
                case "1":
                    binding.checkboxUserAgreement.setChecked(isChecked);
                    break;
                case "2":
                    binding.checkboxPrivacyAgreement.setChecked(isChecked);
                    break;
                case "3":
                    binding.checkboxConsentAgreement.setChecked(isChecked);
                    break;
                case "4":
                    binding.checkboxEnligtementAgreement.setChecked(isChecked);
                    break;
            }
            changeCheckBox(contractType);
        }
    }

    /**
     * Each of these four handlers only logs its name and fetches the contract with its type code.
     */
    public void userAgreementClicked(View view) {
        Log.d("RegisterActivity", "userAgreementClicked");
        getContract("1");
    }

    public void privacyAgreementClicked(View view) {
        Log.d("RegisterActivity", "privacyAgreementClicked");
        getContract("2");
    }

    public void consentAgreementClicked(View view) {
        Log.d("RegisterActivity", "consentAgreementClicked");
        getContract("3");
    }

    public void enligtementAgreementClicked(View view) {
        Log.d("RegisterActivity", "enligtementAgreementClicked");
        getContract("4");
    }

    /**
     * Strips every non-digit, so "532 123 45 67" becomes "5321234567", and sends that with the ISO
     * name code. The plain onFailure only hides the progress indicator and records an analytics
     * event; it shows no message.
     */
    private void sendOtp() {
        String country = binding.ccpLogin.getSelectedCountryNameCode();
        String phone = binding.edtGsm.getText().toString().replaceAll("[^0-9]", "");
        createAndShowProgress();
        controller.createOtpRegister(country, phone, new Interfaces.CreateOtpCallback() {
            @Override
            public void onSuccess(CreateOtpResponse response) {
                hideProgress();
                presentOtp(response, country, phone);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                String message = String.format("%s - %s", binding.edtGsm.getText().toString().replaceAll(" ", ""), errorMessage);
                App.getApp().recordRegisterErrorEvent(message);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                // Codes 1 and 2: the number is already registered, so offer the login screen
                if (errorCode == 1 || errorCode == 2){
                    // Unlike sendOtp's digits-only value, this keeps the field's formatting apart
                    // from leading and trailing whitespace.
                    String phoneNumber = binding.edtGsm.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    // Stores this activity in a static field on App before the error screen opens.
                    App.authActivity = RegisterActivity.this;
                    bundle.putSerializable("redirect", LoginActivity.class);
                    bundle.putString("phoneNumber", phoneNumber);
                    bundle.putString("country", country);
                    bundle.putString("message", "Belirttiğiniz numarayla sistemde kayıtlı bir kullanıcı bulunmaktadır.");
                    bundle.putString("redirectMessage", "Giriş ekranından devam edebilirsiniz.");
                    bundle.putString("action", "Giriş yap");
                    bundle.putString("icon_type", "login");
                    presentActivity(AuthErrorActivity.class, bundle, false);
                }
                else {
                    showErrorBar(errorMessage);
                }
            }
        });
    }

    /**
     * Long.parseLong throws NumberFormatException if otpid is null or not numeric. The OTP type is
     * passed as an enum ordinal, so reordering OtpType changes what the receiver reads.
     */
    private void presentOtp(CreateOtpResponse response, String countryNameCode, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("country", countryNameCode);
        bundle.putString("phone", phone);
        bundle.putString("otpCode", response.otp);
        bundle.putLong("otpId", Long.parseLong(response.otpid));
        bundle.putInt("otpType", OtpType.REGISTER.ordinal());
        super.presentActivity(OtpActivity.class, bundle, false);
    }

    /**
     * Hides the warning first. For a single code ("1", "2" or "4") it tints only that box, using
     * checkedColor or selectedColor, and always sets its label to selectedColor. Any other code
     * recomputes whether all three are checked and recolours every box and label, using
     * unSelectedColor for the unchecked ones.
     */
    private void changeCheckBox(String contractType){
        binding.txtWarningMessage.setVisibility(View.INVISIBLE);
        boolean areAllChecked;
        switch (contractType){
            case "1":
                binding.checkboxUserAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxUserAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtUserAgreement.setTextColor(selectedColor);
                break;
            case "2":
                binding.checkboxPrivacyAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxPrivacyAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtPrivacyAgreement.setTextColor(selectedColor);
                break;
            case "4":
                binding.checkboxEnligtementAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxEnligtementAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtEnligtementAgreement.setTextColor(selectedColor);
                break;
            default:
                areAllChecked = binding.checkboxPrivacyAgreement.isChecked()
                    && binding.checkboxUserAgreement.isChecked()
                    && binding.checkboxEnligtementAgreement.isChecked();

                binding.txtWarningMessage.setVisibility(areAllChecked ? View.INVISIBLE : View.VISIBLE);

                binding.checkboxUserAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxUserAgreement.isChecked() ? checkedColor : unSelectedColor));
                binding.checkboxPrivacyAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxPrivacyAgreement.isChecked() ? checkedColor : unSelectedColor));
                binding.checkboxEnligtementAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxEnligtementAgreement.isChecked() ? checkedColor : unSelectedColor));

                binding.txtPrivacyAgreement.setTextColor(binding.checkboxPrivacyAgreement.isChecked() ? selectedColor : unSelectedColor);
                binding.txtUserAgreement.setTextColor(binding.checkboxUserAgreement.isChecked() ? selectedColor : unSelectedColor);
                binding.txtEnligtementAgreement.setTextColor(binding.checkboxEnligtementAgreement.isChecked() ? selectedColor : unSelectedColor);
                break;
        }
    }
}
