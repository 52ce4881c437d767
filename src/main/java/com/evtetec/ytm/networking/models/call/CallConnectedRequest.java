/*
 * Builds the GET request reporting that a call connected, with the ticket id as the last path
 * segment; a null id becomes the literal text null in the URL.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class CallConnectedRequest extends ServiceRequest {
    public CallConnectedRequest(String ticketId)
    {
        relativeUrl = "VCalls/CallConnected/" + ticketId;
        method = HttpMethod.GET;
    }
}
