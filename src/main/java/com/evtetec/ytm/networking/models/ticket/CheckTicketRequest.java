package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Check ticket servis request
 */
public class CheckTicketRequest extends ServiceRequest {

  /**
   * Constructs the check ticket service request
   *
   * @param ticket ticket id
   */
  public CheckTicketRequest(String ticket) {
    // The path segment is ControlTicket, not CheckTicket; ticket is appended unencoded.
    relativeUrl = "VCalls/ControlTicket/" + ticket;
    method = HttpMethod.GET;
  }
}
