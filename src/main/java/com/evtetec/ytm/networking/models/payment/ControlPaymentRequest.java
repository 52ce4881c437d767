package com.evtetec.ytm.networking.models.payment;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

/**
 * Ödeme kontrolü için kullanılacak servis modeli
 */
public class ControlPaymentRequest extends ServiceRequest {


  /**
   * İşlemin takibi için gönderilmesi isteniyor.
   */
  public String reservationCode;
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
   * Constructs a payment control request
   */
  public ControlPaymentRequest() {
    // orderTypeId and paymentTypeId take the 1-based codes from OrderType.getValue() and
    // PaymentMethod.getValue(). This request carries no card data, only the reservation, order and
    // product ids.
    relativeUrl = "Payment/ControlPay";
    method = HttpMethod.POST;
  }

}
