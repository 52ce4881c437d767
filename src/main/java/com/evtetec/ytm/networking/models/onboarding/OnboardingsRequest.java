/*
 * Builds the parameterless request that lists onboarding pages, using the fixed AC segment as its
 * only filter.
 */
package com.evtetec.ytm.networking.models.onboarding;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class OnboardingsRequest extends ServiceRequest {
    public OnboardingsRequest() {
        relativeUrl = "Mobile/ListOnboardings/AC";
    }
}
