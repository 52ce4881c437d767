package com.evtetec.ytm.networking.models.purchase;

import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Purchase request.
 */
public class PurchaseRequest extends ServiceRequest {

    /**
     * Constructs the purchase request.
     *
     * @param purchaseId purchase id.
     */
    public PurchaseRequest(String purchaseId) {
        // purchaseId is appended as given; a null id yields "User/GetPurchase/null".
        this.relativeUrl = "User/GetPurchase/" + purchaseId;
    }
}
