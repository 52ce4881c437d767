package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Payment request service modeli
 */
public class PaymentRequest extends ServiceRequest {

    /**
     * Kullanıcı token
     */
    public String uToken;

    /**
     * İşlemin takibi için gönderilmesi isteniyor.
     */
    public String reservationCode;

    /**
     * Card number
     */
    public String cardNumber;

    /**
     * Card expire month
     */
    public String cardExpMonth;

    /**
     * Card expire year
     */
    public String cardExpYear;

    /**
     * Card holder name
     */
    public String cardOwner;
    /**
     * Card CVV
     */
    public String cardCVV;

    /**
     * card token
     */
    public String cToken;

    /**
     * Sipariş tipi
     * 1: Paket satışı
     * 2: Randevulu görüşme
     * 3: Planlanmamış görüşme
     */
    public int orderTypeId;

    /**
     * Satılmak istenen ürünün id si
     * Paket ise paket id si
     * Randevu ise fiyat id si
     */
    public long productId;

    /**
     * Ödeme tipi
     * 1: Kredi kartı ile
     * 2: Paket satışı
     * 3: Puan kullanımı
     */
    public int paymentTypeId;

    /**
     * Kart şirkete aitse true
     */
    public boolean businessCard;
  /**
   * Banka adı
   */
  public String cardBank;
  /**
   * Card type eg. credit
   */
  public String cardType;
  /**
   * Card store name
   */
  public String cardStore;
  /**
   * Card schema eg. personal, business vs.
   */
  public String cardSchema;

    /**
     * Constructs a payment request
     */
    public PaymentRequest() {
        // orderTypeId and paymentTypeId must hold the 1-based codes from OrderType.getValue() and
        // PaymentMethod.getValue(). For example, SCORE gives 3 and PACKAGE order type gives 1.
        // Reordering either enum changes the numbers sent. The card may be given by number, expiry
        // and CVV fields or by cToken.
        relativeUrl = "Payment/Pay";
        method = HttpMethod.POST;
    }

}
