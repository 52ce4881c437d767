package com.evtetec.ytm.networking.models.purchase;

import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Purchase history service request.
 */
public class PurchaseHistoryRequest extends ServiceRequest {

    /**
     * Constructs purchase history request.
     */
    public PurchaseHistoryRequest() {
        // Always requests "User/ListPurchase/0"; the last segment is fixed at zero.
        this.relativeUrl = "User/ListPurchase/" + 0;
    }
}
