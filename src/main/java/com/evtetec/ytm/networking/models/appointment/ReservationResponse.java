/*
 * Reply to a reservation that carries the payment options and the reservation code. It is
 * Serializable so it can be passed in Java serialization.
 */
package com.evtetec.ytm.networking.models.appointment;

import com.evtetec.ytm.networking.service.ServiceResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationResponse extends ServiceResponse implements Serializable {
    public ArrayList<PaymentType> avaliablePayments;
    public String reservetionCode;
    
    /**
     * The payment list starts empty rather than null, so iterating it before it is filled does
     * nothing.
     */
    public ReservationResponse() {
        avaliablePayments = new ArrayList<>();
    }
}
