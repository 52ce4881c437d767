/*
 * Builds the parameterless request listing contracts the user has not yet agreed to, setting only
 * the URL.
 */
package com.evtetec.ytm.networking.models.contract;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ListContractsRequest extends ServiceRequest {
    public ListContractsRequest() {
        this.relativeUrl = "User/ListUserNonAgreeContracts";
    }
}
