package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Ticket failure service request
 */
public class TicketFailureRequest extends ServiceRequest {

  /**
   * Constructs the ticket failure service request
   *
   * @param ticketId ticket id
   */
  public TicketFailureRequest(String ticketId) {
    // The path segment is ErrorTicket; ticketId is appended unencoded, so null yields ".../null".
    relativeUrl = "VCalls/ErrorTicket/" + ticketId;
    method = HttpMethod.GET;
  }
}
