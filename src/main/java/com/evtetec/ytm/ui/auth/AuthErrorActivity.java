/*
 * Full-screen notice for an authentication problem, filled entirely from intent extras. The extras
 * supply the message, the button label, the redirect text, an icon type and the Activity class to
 * open. icon_type chooses the toolbar title, the icon and the message colour. The button opens the
 * redirect class and then, 200 ms later on the main thread, finishes and clears App.authActivity
 * if one is stored.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityAuthErrorBinding;
import com.evtetec.ytm.utils.ScreenNames;

public class AuthErrorActivity extends RootActivity {
    ActivityAuthErrorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The intent must carry extras, because getExtras() returning null would make these calls
        // throw. icon_type must also be present, since equals is called on it below.
        String message = getIntent().getExtras().getString("message");
        String action = getIntent().getExtras().getString("action");
        String redirectMessage = getIntent().getExtras().getString("redirectMessage");
        String iconType = getIntent().getExtras().getString("icon_type");
        Class redirect = (Class) getIntent().getExtras().getSerializable("redirect");
        // "login" titles the screen REGISTER, and any other icon type titles it LOGIN.
        screenName = iconType.equals("login") ? ScreenNames.REGISTER : ScreenNames.LOGIN;

        // Pushes the toolbar content down by sbHeight, which comes from RootActivity.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(screenName);
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        binding.txtAuthRedirect.setText(redirectMessage);
        binding.txtAuthError.setText(message);
        binding.btnAuthRedirect.setText(action);
        // "login" gets the account icon with a green message, and every other value gets the info
        // icon with tab_color text.
        if (iconType.equals("login")) {
            binding.accountImage.setBackgroundResource(R.drawable.ic_account_circle);
            binding.txtAuthError.setTextColor(getResources().getColor(R.color.green_text_color));
        } else {
            binding.accountImage.setBackgroundResource(R.drawable.ic_info );
            binding.txtAuthError.setTextColor(getResources().getColor(R.color.tab_color));
        }
        binding.btnAuthRedirect.setOnClickListener(v -> {
            presentActivity(redirect, true);
            // The redirect is launched first and the stored auth activity is finished afterwards.
            // Nulling the field stops a repeated tap from finishing it twice.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (App.authActivity != null) {
                    App.authActivity.finish();
                    App.authActivity = null;
                }
            },200);
        });
    }


}
