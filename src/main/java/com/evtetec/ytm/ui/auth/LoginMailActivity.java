/*
 * Email-and-password login screen: field watchers hide the warning text and update the mail
 * field's icon, and loginMailClicked validates both fields before calling the controller's login.
 * On success the returned tokens are stored in Preferences and, half a second later, the next
 * screen is chosen from the logged-in user's type. Creating the screen clears any existing session
 * through App.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityLoginMailBinding;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.Tokens;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.Preferences;
import com.evtetec.ytm.utils.ScreenNames;

public class LoginMailActivity extends RootActivity {

    ActivityLoginMailBinding binding;
    AuthModelController controller = new AuthModelController();
    /**
     * False at start, meaning the password is masked; setEncrypted flips it on each tap of the eye
     * button.
     */
    boolean isNotEncrypted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginMailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.LOGIN);
        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());

        binding.edtLoginMail.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.txtWarningMessage.setVisibility(View.INVISIBLE);
                // While typing, the mail field gets a check icon or none; the wrong icon is only
                // set on a failed submit.
                setCorrectOrNull(binding.edtLoginMail, isValid(s.toString()));
            }
        });

        binding.edtLoginPassword.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.txtWarningMessage.setVisibility(View.INVISIBLE);
            }
        });

        binding.imgBtnEncrypt.setOnClickListener(v -> {
            setEncrypted();
        });

        App.getApp().clearSession();
    }

    private void setEncrypted() {
        // When currently unmasked, switch back to a password input type; otherwise show plain
        // text. Example: on the first tap the flag is false, so the else branch unmasks and the
        // flag becomes true.
        if (isNotEncrypted) {
            binding.edtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.imgBtnEncrypt.setImageResource(R.drawable.ic_encrypted);
        } else {
            binding.imgBtnEncrypt.setImageResource(R.drawable.ic_notencrypted);
            binding.edtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type moves the cursor, so it is put back at the end of the text.
        binding.edtLoginPassword.setSelection(binding.edtLoginPassword.getText().length());
        isNotEncrypted = !isNotEncrypted;
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute in the
     * layout requires.
     */
    public void loginMailClicked(View v) {
        String mail = binding.edtLoginMail.getText().toString();
        String password = binding.edtLoginPassword.getText().toString();

        // Checks run in order and the first failure wins: both empty, then a missing or invalid
        // mail, then a password shorter than 8 characters; e.g. a valid mail with "abc" fails only
        // the length check.
        if (TextUtils.isEmpty(mail) && TextUtils.isEmpty(password)) {
            String error = "Lütfen alanları doldurunuz.";
            showErrorBar(error);
            binding.txtWarningMessage.setVisibility(View.VISIBLE);
            binding.txtWarningMessage.setText(error);
            return;
        }

        if (TextUtils.isEmpty(mail) || !isValid(mail)) {
            String error = "Lütfen geçerli bir e-posta adresi giriniz.";
            showErrorBar(error);
            binding.txtWarningMessage.setVisibility(View.VISIBLE);
            binding.txtWarningMessage.setText(error);
            setCorrectOrWrong(binding.edtLoginMail, isValid(mail));
            return;
        }

        if (password.length() < 8) {
            String error = "Şifre en az 8 karekter olmalıdır.";
            showErrorBar(error);
            binding.txtWarningMessage.setVisibility(View.VISIBLE);
            binding.txtWarningMessage.setText(error);
            return;
        }
        // All checks passed, so the mail icon goes to correct and the warning is hidden before the
        // request.
        setCorrectOrNull(binding.edtLoginMail, true);
        binding.txtWarningMessage.setVisibility(View.INVISIBLE);

        controller.login(mail, password, new Interfaces.LoginCallback() {
            @Override
            public void onSuccess(LoginResponse data) {
                checkAndSaveToken(data.tokens);
            }

            @Override
            public void onFailure(String errorMessage) {
                showErrorBar(errorMessage);
            }
        });
    }

    private void checkAndSaveToken(Tokens tokens) {
        // Navigation is scheduled before the tokens are examined, so it happens 500 ms later even
        // when tokens is null and nothing is saved.
        new Handler(Looper.getMainLooper()).postDelayed(() -> presentNext(AuthService.user.userTypeId), 500);


        if (tokens == null) return;
        String accessToken = tokens.accessToken;
        String refreshToken = tokens.refreshToken;
        // Empty or null tokens are skipped, leaving whatever is stored under that key as it was.
        if (!TextUtils.isEmpty(accessToken)) {
            Preferences.saveString("token", accessToken);
        }
        if (!TextUtils.isEmpty(refreshToken)) {
            Preferences.saveString("refreshToken", refreshToken);
        }

    }


}
