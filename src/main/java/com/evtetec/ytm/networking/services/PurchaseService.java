/*
 * Reads purchase records, both the full history and a lookup by PurchaseRequest, through
 * processRequest from Service.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.purchase.PurchaseHistoryRequest;
import com.evtetec.ytm.networking.models.purchase.PurchaseModel;
import com.evtetec.ytm.networking.models.purchase.PurchaseRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class PurchaseService extends Service {
    public void getPurchaseHistory(PurchaseHistoryRequest purchaseHistoryRequest, final Interfaces.ServiceCallback<PurchaseModel[]> serviceCallback) {
        processRequest(purchaseHistoryRequest, PurchaseModel[].class, serviceCallback);
    }
    /**
     * This lookup also expects a PurchaseModel array, as its typed callback requires, so its
     * result arrives in an array just like the history.
     */
    public void getPurchase(PurchaseRequest purchaseRequest, final Interfaces.ServiceCallback<PurchaseModel[]> serviceCallback) {
        processRequest(purchaseRequest, PurchaseModel[].class, serviceCallback);
    }
}
