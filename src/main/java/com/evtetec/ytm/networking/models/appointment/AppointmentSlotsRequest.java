/*
 * Request for a consultant's filtered time list. The consultant ID is appended as the final URL
 * segment, and the method is left as ServiceRequest sets it.
 */
package com.evtetec.ytm.networking.models.appointment;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class AppointmentSlotsRequest extends ServiceRequest {
    public AppointmentSlotsRequest(String consultantId) {
        relativeUrl  = "User/ListConsultantTime/Filtered/" + consultantId;
    }
}
