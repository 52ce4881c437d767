/*
 * Request to VCalls/WaitingTickets/ with no fields, using whatever method ServiceRequest sets by
 * default.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class GetWaitingTicketsRequest extends ServiceRequest {
    public GetWaitingTicketsRequest() {
        relativeUrl = "VCalls/WaitingTickets/";
    }
}
