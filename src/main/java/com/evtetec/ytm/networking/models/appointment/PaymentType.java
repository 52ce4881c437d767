/*
 * Pairs a payment type's name string with its numeric ID, as listed in ReservationResponse.
 */
package com.evtetec.ytm.networking.models.appointment;

import java.io.Serializable;

public class PaymentType implements Serializable {
    public String paymentType;
    public int paymentTypeId;
}
