package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.ServiceRequest;
import com.evtetec.ytm.networking.services.AuthService;

/**
 * Patient tickets service request.
 */
public class PatientTicketsRequest extends ServiceRequest {

    /**
     * Constructs the patient tickets request
     *
     * @param ticketTypeId ticket type id.
     * @param status       current status for ticket.
     * @param offset       list offset.
     * @param listCount    list count.
     * @param consultant   true to list consultant tickets, false to list user tickets.
     */
    public PatientTicketsRequest(int ticketTypeId, String status, int offset, int listCount, boolean consultant) {
        // AuthService.user must be non-null. For type 1, status S, user 42, offset 0, count 20
        // this gives "VCalls/ListUserTickets/1/S/42/0/20". A null userId is sent as "10".
        relativeUrl = String.format((consultant ? "VCalls/ListConsultantTickets" : "VCalls/ListUserTickets") + "/%d/%s/%s/%d/%d", ticketTypeId,
                status, AuthService.user.userId == null ? "10" : AuthService.user.userId, offset, listCount);
    }
}
