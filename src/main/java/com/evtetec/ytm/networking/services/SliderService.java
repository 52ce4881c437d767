/*
 * Loads two kinds of sliders, regular and info, each as a SliderModel array through processRequest
 * from Service, so both produce the same model shape.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.slider.InfoSlidersRequest;
import com.evtetec.ytm.networking.models.slider.SliderModel;
import com.evtetec.ytm.networking.models.slider.SlidersRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class SliderService extends Service {
    public void retrieveSliders(SlidersRequest slidersRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(slidersRequest, SliderModel[].class, serviceCallback);
    }

    /**
     * Differs from retrieveSliders only in the request type it sends.
     */
    public void retrieveInfoSliders(InfoSlidersRequest infoSlidersRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(infoSlidersRequest, SliderModel[].class, serviceCallback);
    }
}
