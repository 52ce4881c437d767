/*
 * Builds the GET request reporting that a call disconnected, with the ticket id as the last path
 * segment; a null id becomes the literal text null.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class CallDisconnectedRequest extends ServiceRequest {
    public CallDisconnectedRequest(String ticketId)
    {
        relativeUrl = "VCalls/CallDisconnected/" + ticketId;
        method = HttpMethod.GET;
    }
}
