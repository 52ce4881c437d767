package com.evtetec.ytm.networking.models.slider;

import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Information Sliders service request
 */
public class InfoSlidersRequest extends ServiceRequest {

  /**
   * Constructs info sliders request
   */
  public InfoSlidersRequest() {
    // Path ends in the fixed segment AC; method is left as ServiceRequest sets it.
    relativeUrl = "Mobile/ListWhyBDs/AC";
  }
}
