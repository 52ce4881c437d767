package com.evtetec.ytm.networking.models.purchase;

import java.io.Serializable;

/**
 * Payment information model.
 */
public class PaymentInfoModel implements Serializable {
    /**
     * Kullanıcı adı
     */
    public String username;
    /**
     * Kartın sahibinin e-postası
     */
    public String email;
    /**
     * Ödeme yapılan ülke
     */
    public String country;
    /**
     * Ödeme yapılan şehir
     */
    public String city;
    /**
     * Ödemenin gerçekleştiği zaman
     */
    public String callbackDate;
    /**
     * Sipariş id
     */
    public String orderId;
    /**
     * Kart sahibinin kart bilgileri
     */
    public String cardSchema;
    /**
     * cardBank and cardNo fall under the card-details comment above. cardNo is a String, so
     * leading zeros survive.
     */
    public String cardBank;
    public String cardNo;
}
