package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Cancel ticket servis request
 */
public class CancelTicketRequest extends ServiceRequest {

  /**
   * Constructs the cancel ticket service request
   *
   * @param ticket ticket id
   */
  public CancelTicketRequest(String ticket) {
    // ticket is appended as given, without encoding; null yields "VCalls/CancelTicket/null".
    relativeUrl = "VCalls/CancelTicket/" + ticket;
    method = HttpMethod.GET;
  }
}
