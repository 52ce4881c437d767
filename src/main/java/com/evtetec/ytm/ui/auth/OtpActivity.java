/*
 * Six-box one-time-code screen shared by the login, register and phone-update flows, chosen by the
 * OtpType ordinal in the intent extras together with the OTP id, code, country and phone. A
 * 120-second CountDownTimer drives the buttons: resend unlocks in the last ten seconds and, at
 * expiry, confirm is disabled and the boxes cleared. Each box moves focus forward when filled and
 * back when emptied, and confirming joins the six boxes into one string sent with the OTP id to
 * the controller method for the current flow. Resending requests a new OTP for the same country
 * and phone, replaces the stored id and code, and restarts the timer.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityOtpBinding;
import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;

public class OtpActivity extends RootActivity {

    ActivityOtpBinding binding;
    AuthModelController controller = new AuthModelController();
    /**
     * Identifies the OTP on the server; replaced after each successful resend.
     */
    private long otpId;
    private CountDownTimer timer;
    /**
     * Holds the six boxes in edt1 to edt6 order; the watcher and the code assembly index into it,
     * so that order must stay.
     */
    ArrayList<EditText> list = new ArrayList<>();
    private String otpCode, countryCode, phone;
    OtpType otpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.OTP_LOGIN);
        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        // The extras bundle must be present; getLong and getInt fall back to 0, so a missing
        // otpType becomes LOGIN.
        Bundle extras = getIntent().getExtras();
        otpId = extras.getLong("otpId");
        otpCode = extras.getString("otpCode");
        countryCode = extras.getString("country");
        phone = extras.getString("phone");
        // Reverses the ordinal sent by the starter, so the enum order must match on both sides.
        otpType = OtpType.values()[extras.getInt("otpType")];
        switch (otpType) {
            case LOGIN:
                screenName = ScreenNames.LOGIN;
                break;
            case REGISTER:
                screenName = ScreenNames.OTP_REGISTER;
                break;
            case UPDATE:
                screenName = ScreenNames.OTP_PHONE_UPDATE;
                break;
            default:
                screenName = ScreenNames.OTP;
                break;
        }
        startCountDown();
        list.add(binding.edt1);
        list.add(binding.edt2);
        list.add(binding.edt3);
        list.add(binding.edt4);
        list.add(binding.edt5);
        list.add(binding.edt6);
        // Clearing the boxes here also installs the key listener and text watcher on each one.
        resetEdittext();
        // After 700 ms the first box takes focus and the keyboard is asked to open.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.edt1.requestFocus();
            Global.showOrCloseKeyboard(true);
        }, 700);
    }

    private void startCountDown() {
        // Fresh OTP state: confirm usable, resend dimmed and disabled until the timer releases it;
        // the label starts at 120 to match the timer.
        binding.btnOtpConfirm.setEnabled(true);
        binding.btnOtpResend.setAlpha(.5f);
        binding.btnOtpResend.setEnabled(false);
        binding.btnOtpConfirm.setAlpha(1f);
        binding.txtRemaining.setText("120 saniye");
        activateTimer();
    }

    private void activateTimer() {
        // Ticks once per second over 120 000 ms; onFinish fires once at the end.
        timer = new CountDownTimer(120 * 1000L, 1000) { // 120 seconds
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, e.g. 119 950 ms gives 119; the value fits
                // an int for this 120 s span.
                int seconds = (int) millisUntilFinished / 1000;
                binding.txtRemaining.setText(String.format("%d saniye", seconds));
                // From 10 seconds left, each tick re-enables resend while confirm stays usable.
                if (seconds < 11) {
                    countDownFinished(false);
                }
            }

            @Override
            public void onFinish() {
                countDownFinished(true);
            }
        }.start();
    }

    private void countDownFinished(boolean allFinished) {
        // True means expiry: confirm is disabled and the boxes are emptied; false only unlocks
        // resend.
        if (allFinished) {
            binding.btnOtpConfirm.setEnabled(false);
            binding.btnOtpConfirm.setAlpha(.5f);

            binding.btnOtpResend.setEnabled(true);
            binding.btnOtpResend.setAlpha(1f);
            resetEdittext();
        } else {
            binding.btnOtpResend.setEnabled(true);
            binding.btnOtpResend.setAlpha(1f);
        }

    }

    private void resetEdittext() {
        for (EditText editText : list) {
            // On calls after the first, the existing watcher sees the emptied text and restores
            // the disabled background.
            editText.setText("");
            addTextWatcher(editText);
        }
    }

    /**
     * The three resend helpers show progress and ask the controller for a new OTP for the same
     * country and phone; the callback must hide the progress.
     */
    private void resendOtpUpdate(Interfaces.CreateOtpCallback callback) {
        createAndShowProgress();
        controller.createOtpUpdate(countryCode, phone, callback);
    }

    private void resendOtpRegister(Interfaces.CreateOtpCallback callback) {
        createAndShowProgress();
        controller.createOtpRegister(countryCode, phone, callback);
    }

    private void resendOtpLogin(Interfaces.CreateOtpCallback callback) {
        createAndShowProgress();

        controller.createOtpLogin(countryCode, phone, callback);
    }


    /**
     * Joins the boxes in list order, e.g. 1,2,3,4,5,6 gives "123456"; otpConfirmClicked has
     * already checked that no box is blank.
     */
    private void sendOtpLogin(Interfaces.LoginCallback callback) {
        createAndShowProgress();

        StringBuilder otp = new StringBuilder();
        for (EditText editText : list) {
            otp.append(editText.getText().toString());
        }

        controller.sendOtpLogin(otpId, otp.toString(), callback);
    }

    /**
     * Same assembly as the login variant, sent to the update call with a PersonalInfoCallback.
     */
    private void sendOtpUpdate(Interfaces.PersonalInfoCallback callback) {
        createAndShowProgress();
        StringBuilder otp = new StringBuilder();
        for (EditText editText : list) {
            otp.append(editText.getText().toString());
        }
        controller.sendOtpUpdate(otpId, otp.toString(), callback);
    }

    private void sendOtpRegister(Interfaces.LoginCallback callback) {
        createAndShowProgress();
        StringBuilder otp = new StringBuilder();
        for (EditText editText : list) {
            otp.append(editText.getText().toString());
        }

        controller.sendOtpRegister(otpId, otp.toString(), callback);
    }

    private void presentNext() {
        // Phone updates return to MainActivity; login and register pick the next screen from
        // AuthService.user's type, which must be set once the OTP call succeeds.
        if (otpType == OtpType.UPDATE) {
            super.presentActivity(MainActivity.class, true);
        } else {
            super.presentNext(AuthService.user.userTypeId);
        }
    }

    protected void presentMain() {
        super.presentActivity(MainActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick or finish callback touches the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void otpResendClicked(View v) {
        // Calling onFinish directly applies the expiry state at once, disabling confirm and
        // clearing the boxes, and cancel stops further ticks; a new timer starts only when the
        // resend succeeds.
        timer.onFinish();
        timer.cancel();
        Interfaces.CreateOtpCallback callback = new Interfaces.CreateOtpCallback() {
            @Override
            public void onSuccess(CreateOtpResponse data) {
                hideProgress();
                // The new id and code replace the old ones, so later confirms use the latest OTP.
                otpId = Long.parseLong(data.otpid);
                otpCode = data.otp;
                startCountDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                showErrorBar(errorMessage);
            }
        };
        switch (otpType) {
            case LOGIN:
                resendOtpLogin(callback);
                break;
            case REGISTER:
                resendOtpRegister(callback);
                break;
            case UPDATE:
                resendOtpUpdate(callback);
                break;
        }
    }

    public void otpConfirmClicked(View v) {
        for (EditText editText : list) {
            // Returns silently when any box is blank, so no request is made with an incomplete
            // code.
            if (editText.getText().toString().trim().isEmpty()) return;
        }
        // Shared by the login and register flows; each records its own success or error event,
        // with spaces removed from the phone.
        Interfaces.LoginCallback callback = new Interfaces.LoginCallback() {
            @Override
            public void onSuccess(LoginResponse data) {
                hideProgress();
                if (otpType == OtpType.LOGIN) {
                    App.getApp().recordLoginSuccessEvent();
                } else if (otpType == OtpType.REGISTER) {
                    App.getApp().recordRegisterSuccessEvent();
                }
                presentNext();
            }

            @Override
            public void onFailure(String errorMessage) {
                // Clears the boxes so the code must be typed again.
                resetEdittext();
                hideProgress();
                showErrorBar(errorMessage);
                if (otpType == OtpType.LOGIN) {
                    String information = String.format("%s - %s", phone.replaceAll(" ", ""), errorMessage);
                    App.getApp().recordLoginErrorEvent(information);
                } else if (otpType == OtpType.REGISTER) {
                    String information = String.format("%s - %s", phone.replaceAll(" ", ""), errorMessage);
                    App.getApp().recordRegisterErrorEvent(information);
                }
            }
        };

        // Used only for the phone update flow, whose controller call returns a User.
        Interfaces.PersonalInfoCallback updateCallback = new Interfaces.PersonalInfoCallback() {
            @Override
            public void onSuccess(User data) {
                hideProgress();
                presentNext();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                showErrorBar(errorMessage);
                resetEdittext();
            }
        };

        switch (otpType) {
            case LOGIN:
                sendOtpLogin(callback);
                break;
            case REGISTER:
                sendOtpRegister(callback);
                break;
            case UPDATE:
                sendOtpUpdate(updateCallback);
                break;
        }
    }


    private void addTextWatcher(EditText edt) {
        edt.setTransformationMethod(new NumericKeyBoardTransformation());
        edt.setOnKeyListener((v, keyCode, event) -> {
            // For boxes after the first, setting "." then "" makes the text go non-empty then
            // empty even if the box was already empty, so the last watcher call sees length 0 and
            // moves focus back one box; returning false lets the key keep its normal handling.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (edt.getId() != R.id.edt1) edt.setText(".");
                edt.setText("");
            }
            return false;
        });
        edt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Filled moves focus forward and emptied moves it back; edt1 has no previous box
                // and edt6 no next one, and filling edt6 closes the keyboard. Example: typing into
                // edt3 focuses list.get(3), which is edt4.
                boolean isRemoved = edt.length() == 0;
                switch (edt.getId()) {
                    case R.id.edt1:
                        nextFocus(edt, !isRemoved ? list.get(1) : null, !isRemoved);
                        break;
                    case R.id.edt2:
                        nextFocus(edt, isRemoved ? list.get(0) : list.get(2), !isRemoved);
                        break;
                    case R.id.edt3:
                        nextFocus(edt, isRemoved ? list.get(1) : list.get(3), !isRemoved);
                        break;
                    case R.id.edt4:
                        nextFocus(edt, isRemoved ? list.get(2) : list.get(4), !isRemoved);
                        break;
                    case R.id.edt5:
                        nextFocus(edt, !isRemoved ? list.get(5) : list.get(3), !isRemoved);
                        break;
                    case R.id.edt6:
                        nextFocus(edt, isRemoved ? list.get(4) : null, !isRemoved);
                        if (!isRemoved) Global.showOrCloseKeyboard(false);
                        break;
                }
            }
        });
    }

    private void nextFocus(EditText edt, EditText nFocus, boolean isFilled) {
        // The background shows whether this box is filled; focus moves only when a target was
        // given.
        edt.setBackgroundResource(isFilled ? R.drawable.bg_otp_verification : R.drawable.bg_otp_verification_disable);
        if (nFocus != null) {
            nFocus.requestFocus();
        }
    }

}
