/*
 * Shows the onboarding pager with login and register buttons. onCreate inflates the binding, shows
 * a progress indicator and asks OnboardingModelController for pages. Both outcomes of that request
 * hide the progress; on success, refresh builds the pager adapter and one indicator dot per page.
 * A page-change listener keeps exactly one dot active. The login and register buttons launch their
 * screens and then stay disabled for 1500 ms.
 */
package com.evtetec.ytm.ui.onboarding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityOnboardingBinding;
import com.evtetec.ytm.ui.auth.LoginActivity;
import com.evtetec.ytm.ui.auth.RegisterActivity;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.List;

public class OnBoardingActivity extends RootActivity {

    ActivityOnboardingBinding binding;
    OnboardingModelController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        screenName = ScreenNames.ON_BOARDING;

        // The progress shown here is hidden in either callback of retrieve, so it stays up until
        // the request finishes.
        createAndShowProgress();
        binding.btnRegister.setOnClickListener(view -> presentRegister());
        binding.btnLogin.setOnClickListener(view -> presentLogin());

        controller = new OnboardingModelController();
        retrieve();
    }

    /**
     * Launches the login screen, then disables the button and re-enables it on the main thread
     * 1500 ms later, so repeated taps within that window do nothing.
     */
    private void presentLogin() {
        super.presentActivity(LoginActivity.class, false);
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setClickable(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.btnLogin.setEnabled(true);
            binding.btnLogin.setClickable(true);
        }, 1500);
    }

    private void presentRegister() {
        super.presentActivity(RegisterActivity.class, false);
        binding.btnRegister.setEnabled(false);
        binding.btnRegister.setClickable(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.btnRegister.setEnabled(true);
            binding.btnRegister.setClickable(true);
        }, 1500);
    }

    private void retrieve() {
        controller.retrieveOnboardings(new Interfaces.OnboardingCallback() {
            @Override
            public void onSuccess(List<OnboardingPageViewModel> pages) {
                hideProgress();
                refresh(pages);
            }

            @Override
            public void onFailure(String error) {
                Global.showToast(error);
                hideProgress();
            }
        });
    }

    private void refresh(List<OnboardingPageViewModel> pages) {
        Log.d("OnboardingActivity", "onboarding count: " + pages.size());
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(pages);
        binding.pagerOnboarding.setAdapter(adapter);

        // One dot per adapter page: with 3 pages, 3 passive dots are added and dots[0] is then
        // made active. With 0 pages no dots are added, and the count check below skips the
        // activation.
        final int count = adapter.getCount();
        final ImageView[] dots = new ImageView[count];

        final Drawable dotActive = ContextCompat.getDrawable(this, R.drawable.ic_slider_dot_active);
        final Drawable dotPassive = ContextCompat.getDrawable(this, R.drawable.ic_slider_dot_passive);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(dotPassive);
            // The same params object is reused for every dot, giving each dot 8 pixels of margin
            // on its left and right.
            params.setMargins(8, 0, 8, 0);
            binding.sliderDots.addView(dots[i], params);
        }

        if (count > 0) {
            dots[0].setImageDrawable(dotActive);
        }
        binding.pagerOnboarding.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selecting position 2 of 3 sets dots[2] active and dots[0] and dots[1] passive;
                // count and the two drawables are captured from refresh.
                for (int i = 0; i < count; i++) {
                    dots[i].setImageDrawable(position == i ? dotActive : dotPassive);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.getApp().addAdjustSessionParameters();
    }
}
