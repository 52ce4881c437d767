/*
 * Cancels a reservation with a GET whose final URL segment is the reservation code. The code is
 * concatenated as given, so a null code becomes the text "null".
 */
package com.evtetec.ytm.networking.models.appointment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class CancelReservationRequest extends ServiceRequest {
    public CancelReservationRequest(String reservationCode) {
        relativeUrl = "User/CancelReservation/" + reservationCode;
        method = HttpMethod.GET;
    }
}
