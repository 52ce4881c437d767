package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Delete card servis request
 */
public class DeleteCardRequest extends ServiceRequest {


  /**
   * Constructs a delete card request
   */
  public DeleteCardRequest(String cToken) {
    // cToken is appended as given, without encoding; a null token yields
    // "Payment/DeleteCard/null".
    relativeUrl = "Payment/DeleteCard/" + cToken;
    method = HttpMethod.GET;
  }

}
