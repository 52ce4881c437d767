/*
 * Fetches onboarding data through OnboardingService and converts each returned OnboardingModel
 * into an OnboardingPageViewModel, keeping the server's order, before handing the list to the
 * caller's callback. A failure passes the error string through unchanged.
 */
package com.evtetec.ytm.ui.onboarding;

import com.evtetec.ytm.networking.models.onboarding.OnboardingModel;
import com.evtetec.ytm.networking.models.onboarding.OnboardingsRequest;
import com.evtetec.ytm.networking.services.OnboardingService;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class OnboardingModelController {
    OnboardingService service = new OnboardingService();

    public void retrieveOnboardings(Interfaces.OnboardingCallback callback) {
        service.retrieveOnboardings(new OnboardingsRequest(), new Interfaces.ServiceCallback<OnboardingModel[]>() {
            @Override
            public void onSuccess(OnboardingModel[] models) {
                List<OnboardingPageViewModel> pages = new ArrayList<>();
                // An empty array yields an empty list, which still goes to onSuccess.
                for (OnboardingModel model: models) {
                    pages.add(new OnboardingPageViewModel(model));
                }
                callback.onSuccess(pages);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
