package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;
import com.evtetec.ytm.networking.services.AuthService;

/**
 * Request ticket servis request
 */
public class TicketRequest extends ServiceRequest {
    public long userId;
    /**
     * Ticket type id
     */
    public int ticketTypeId = 1;


    /**
     * Constructs the ticket service request
     *
     * @param ticketTypeId ticket type id
     */
    public TicketRequest(int ticketTypeId) {
        // Requires AuthService.user to be set and its userId to be numeric. Long.parseLong throws
        // NumberFormatException otherwise, including for null.
        this.userId = Long.parseLong(AuthService.user.userId);
        this.ticketTypeId = ticketTypeId;
        this.relativeUrl = "VCalls/CreateTicket";
        this.method = HttpMethod.POST;
    }
}
