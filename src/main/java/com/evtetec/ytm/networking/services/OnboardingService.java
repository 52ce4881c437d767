/*
 * Fetches the onboarding entries as an OnboardingModel array by passing the request, that array
 * class and the caller's callback to processRequest from Service.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.onboarding.OnboardingModel;
import com.evtetec.ytm.networking.models.onboarding.OnboardingsRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class OnboardingService extends Service {
    public void retrieveOnboardings(OnboardingsRequest onboardingsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(onboardingsRequest, OnboardingModel[].class, serviceCallback);
    }
}
