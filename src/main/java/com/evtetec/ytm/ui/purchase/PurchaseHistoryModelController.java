/*
 * Fetches the purchase history through PurchaseService and turns each returned PurchaseModel into
 * a PurchaseHistoryViewModel, keeping server order, before handing the list to the caller's
 * callback. Failures pass the service message through unchanged.
 */
package com.evtetec.ytm.ui.purchase;

import com.evtetec.ytm.networking.models.purchase.PurchaseHistoryRequest;
import com.evtetec.ytm.networking.models.purchase.PurchaseModel;
import com.evtetec.ytm.networking.services.PurchaseService;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryModelController {
    PurchaseService service;

    public PurchaseHistoryModelController() {
        service = new PurchaseService();
    }

    public void getPurchaseHistory(Interfaces.PurchaseHistoryCallback callback) {
        service.getPurchaseHistory(new PurchaseHistoryRequest(), new Interfaces.ServiceCallback<PurchaseModel[]>() {
            @Override
            public void onSuccess(PurchaseModel[] response) {
                List<PurchaseHistoryViewModel> models = new ArrayList<>();

                // The array is iterated directly, so it must be non-null. An empty array gives an
                // empty list, which the fragment shows as its placeholder.
                for (PurchaseModel model : response) {
                    models.add(new PurchaseHistoryViewModel(model));
                }

                callback.onSuccess(models);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
