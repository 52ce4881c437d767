/*
 * POST request that reserves one date and time with a consultant. The constructor wraps them in a
 * single ReservationSlot inside reservedTimes.
 */
package com.evtetec.ytm.networking.models.appointment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

import java.util.ArrayList;

public class ReservationRequest extends ServiceRequest {
    public ReservationRequest(long consultantId, String date, String time) {
        relativeUrl = "User/ReserveTimes";
        method = HttpMethod.POST;
        
        this.consultantId = consultantId;
        
        // A new list holding exactly one slot, so each request carries one date with one time.
        reservedTimes = new ArrayList<>();
        reservedTimes.add(new ReservationSlot(date, time));
    }
    
    /**
     * Package-private fields, so code outside this package sets them only through the constructor.
     */
    long consultantId;
    ArrayList<ReservationSlot> reservedTimes;
}
