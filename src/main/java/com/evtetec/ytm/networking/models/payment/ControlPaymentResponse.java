package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.ServiceResponse;

/**
 * Ödeme kontrol servis cevabı
 */
public class ControlPaymentResponse extends ServiceResponse {

}
