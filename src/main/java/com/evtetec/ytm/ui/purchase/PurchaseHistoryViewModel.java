/*
 * Wraps one PurchaseModel so the list adapter reads its fields through dto.
 */
package com.evtetec.ytm.ui.purchase;

import com.evtetec.ytm.networking.models.purchase.PurchaseModel;

import java.io.Serializable;

public class PurchaseHistoryViewModel implements Serializable {
    public PurchaseModel dto;

    public PurchaseHistoryViewModel(PurchaseModel dto) {
        this.dto = dto;
    }
}
