package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * List cards servis request
 */
public class ListCardsRequest extends ServiceRequest {


    /**
     * Constructs a list card request
     */
    public ListCardsRequest() {
        // No id in the path, and the request declares no fields of its own.
        relativeUrl = "Payment/ListCards";
        method = HttpMethod.GET;
    }
}
