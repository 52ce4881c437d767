package com.evtetec.ytm.networking.models.slider;

import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Slider listeleme servis request
 */
public class SlidersRequest extends ServiceRequest {

  /**
   * Constructs the slider request
   *
   */
  public SlidersRequest() {
    // Path ends in the fixed segment AC; method is left as ServiceRequest sets it.
    relativeUrl = "Mobile/ListSliders/AC";
  }
}
