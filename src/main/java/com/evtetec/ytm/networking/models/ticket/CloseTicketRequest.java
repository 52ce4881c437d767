package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Close ticket servis request
 */
public class CloseTicketRequest extends ServiceRequest {

  /**
   * Constructs the close ticket service request
   *
   * @param ticket ticket id
   */
  public CloseTicketRequest(String ticket) {
    // ticket is appended as given, without encoding; null yields "VCalls/CloseTicket/null".
    relativeUrl = "VCalls/CloseTicket/" + ticket;
    method = HttpMethod.GET;
  }
}
