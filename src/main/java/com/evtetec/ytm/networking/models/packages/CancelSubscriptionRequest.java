/*
 * Builds the request cancelling the subscription of the package whose id is appended as the final
 * path segment.
 */
package com.evtetec.ytm.networking.models.packages;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class CancelSubscriptionRequest extends ServiceRequest {


    public CancelSubscriptionRequest(String packageId) {
        relativeUrl = "Package/CancelSubscription/" + packageId;
    }
}
