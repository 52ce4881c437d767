/*
 * Builds the request for one contract, with country code and contract type id as consecutive path
 * segments, e.g. "TR" and "3" give User/GetUserContract/TR/3.
 */
package com.evtetec.ytm.networking.models.contract;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ContractRequest extends ServiceRequest {
    public ContractRequest(String countryISO, String contractTypeId) {
        this.relativeUrl = "User/GetUserContract/" + countryISO + "/" + contractTypeId;
    }
}
