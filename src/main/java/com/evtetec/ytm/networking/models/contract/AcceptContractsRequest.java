/*
 * Builds a POST that accepts a set of contracts, keeping the country code, the accepted ids and a
 * channel id in package-private fields beside the URL settings.
 */
package com.evtetec.ytm.networking.models.contract;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class AcceptContractsRequest extends ServiceRequest {
    String countryISO;
    int[] acceptList;
    /**
     * No constructor changes it, so every request carries channel 1.
     */
    int channelId = 1;

    public AcceptContractsRequest(String countryISO, int[] acceptList) {
        this.countryISO = countryISO;
        // The array reference is stored as given, so later changes to the caller's array show up
        // in this request.
        this.acceptList = acceptList;

        relativeUrl = "User/AcceptUserContracts";
        method = HttpMethod.POST;
    }
}
