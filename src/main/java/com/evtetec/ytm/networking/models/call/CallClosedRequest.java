/*
 * Builds the GET request reporting that a call's ticket was closed, with the ticket id as the last
 * path segment; a null id becomes the literal text null in the URL.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class CallClosedRequest extends ServiceRequest {
    public CallClosedRequest(String ticketId)
    {
        relativeUrl = "VCalls/CallClosed/" + ticketId;
        method = HttpMethod.GET;
    }
}
