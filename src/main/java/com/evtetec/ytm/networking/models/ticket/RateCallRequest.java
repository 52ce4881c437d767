package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Rate Call Request
 */
public class RateCallRequest extends ServiceRequest {

  /**
   * ticket id
   */
  public String ticketId;
  /**
   * ticket type id
   */
  public int ticketTypeId;
  /**
   * score
   */
  public int score;


  /**
   * Default constructor.
   *
   * @param ticketId     ticket id.
   * @param ticketTypeId ticket type id
   * @param score        score
   */
  public RateCallRequest(String ticketId, int ticketTypeId, int score) {
    // Ticket id, type and score are carried as fields of this POST, not in the path. score is
    // stored as given, with no range enforced here.
    relativeUrl = "VCalls/NewSurvey";
    method = HttpMethod.POST;

    this.ticketId = ticketId;
    this.ticketTypeId = ticketTypeId;
    this.score = score;
  }

}
