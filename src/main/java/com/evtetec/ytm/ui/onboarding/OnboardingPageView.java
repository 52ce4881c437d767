/*
 * Renders one onboarding page from an OnboardingPageViewModel. init inflates the page layout into
 * this ConstraintLayout, and setModel fills in the title, the HTML text and the image, shrinking
 * the image and text on small screens.
 */
package com.evtetec.ytm.ui.onboarding;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public class OnboardingPageView extends ConstraintLayout {
    public OnboardingPageView(Context context) {
        super(context);
        init();
    }

    public OnboardingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.widget_onboarding_page, this);
    }

    public void setModel(OnboardingPageViewModel model) {
        ImageView ivImage = findViewById(R.id.img_onboarding);
        CustomTextView tvTitle = findViewById(R.id.txt_onboarding_title2);
        CustomTextView tvText = findViewById(R.id.txt_onboarding_text);

        tvTitle.setText(model.title);
        // Html.fromHtml ignores raw newlines, so each \n becomes <br/> first; "A\nB" then shows on
        // two lines.
        tvText.setText(Html.fromHtml(model.text.replaceAll("\n", "<br/>")));

        if (Global.isSmallScreen(App.currentActivity)) {
            final ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
            // Image width becomes 72 percent of the screen width in integer math, e.g. 720 * 72 /
            // 100 = 518.
            layoutParams.width = Global.getScreenWidth(App.currentActivity) * 72 / 100;
            ivImage.setLayoutParams(layoutParams);

            tvTitle.setTextSize(17f);
            tvText.setTextSize(11f);
        }

        // Glide loads the image asynchronously, after the text has already been set.
        Glide.with(getContext()).load(model.imageUrl).into(ivImage);
    }
}
