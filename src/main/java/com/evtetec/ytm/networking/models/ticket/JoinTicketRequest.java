package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Join ticket service request
 */
public class JoinTicketRequest extends ServiceRequest {

    /**
     * Constructs the join ticket service request
     *
     * @param ticketId ticket id
     */
    public JoinTicketRequest(String ticketId) {
        // User segment differs from JoinTicketConsultantRequest, which uses Consultant; ticketId
        // is appended unencoded.
        relativeUrl = "VCalls/JoinTicket/User/" + ticketId;
        method = HttpMethod.GET;
    }
}
