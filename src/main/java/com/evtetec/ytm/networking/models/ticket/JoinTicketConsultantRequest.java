package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Join ticket consultant service request
 */
public class JoinTicketConsultantRequest extends ServiceRequest {

  /**
   * Constructs the join ticket consultant service request
   *
   * @param ticketId ticket id
   */
  public JoinTicketConsultantRequest(String ticketId) {
    // Consultant segment differs from JoinTicketRequest, which uses User; ticketId is appended
    // unencoded.
    relativeUrl = "VCalls/JoinTicket/Consultant/" + ticketId;
    method = HttpMethod.GET;
  }
}
