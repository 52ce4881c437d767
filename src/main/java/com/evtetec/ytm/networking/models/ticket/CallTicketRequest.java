package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Call ticket servis request
 */
public class CallTicketRequest extends ServiceRequest {

    /**
     * Constructs the call ticket service request
     *
     * @param ticket ticket id
     */
    public CallTicketRequest(String ticket) {
        // ticket is appended as given, without encoding; a null ticket yields
        // "VCalls/CallTicket/null".
        relativeUrl = "VCalls/CallTicket/" + ticket;
        method = HttpMethod.GET;
    }
}
