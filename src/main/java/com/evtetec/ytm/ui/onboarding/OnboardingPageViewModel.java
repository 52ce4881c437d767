/*
 * Holds the display fields for one onboarding page. The image URL joins the media server base, the
 * directory and the phone image with no separator added.
 */
package com.evtetec.ytm.ui.onboarding;

import com.evtetec.ytm.networking.models.onboarding.OnboardingModel;
import com.evtetec.ytm.utils.Constants;

public class OnboardingPageViewModel {
    public String title;
    public String text;
    public String imageUrl;

    public OnboardingPageViewModel(OnboardingModel model) {
        title = model.title;
        text = model.text;
        imageUrl = Constants.mediaServerUrl + model.directory + model.imagePhone;
    }
}
