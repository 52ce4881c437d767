/*
 * Service response that adds a single String data field to ServiceResponse.
 */
package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.ServiceResponse;

/**
 * Payment servis cevabı
 */
public class PaymentResponse extends ServiceResponse {

    public String data;

}
