package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Purchase package with earned score service request.
 */
public class BuyPackageByScoreRequest extends ServiceRequest {
    /**
     * Satın alınacak paketin id si
     */
    public long packageId = 0;

    /**
     * Constructs buy package by earned score request.
     *
     * @param packageId id
     */
    public BuyPackageByScoreRequest(long packageId) {
        // Unlike DeleteCardRequest, the id is not part of the path; it travels only in the
        // packageId field.
        this.packageId = packageId;
        this.relativeUrl = "Package/BuyPackage/User/Score";
        this.method = HttpMethod.POST;
    }
}
