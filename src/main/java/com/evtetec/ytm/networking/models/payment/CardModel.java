package com.evtetec.ytm.networking.models.payment;

import java.io.Serializable;

/**
 * Kayıtlı kart bilgisi.
 */
public class CardModel implements Serializable {
    /**
     * kartın sonundaki 4 hane
     */
    public String last_4;
    /**
     * kartın brandı
     */
    public String c_brand;
    /**
     * cart type
     * C: Credit
     * D: Debit
     * Z: Prepaid
     */
    public String c_type;

    /**
     * Kartı kaydeden bankanın id si
     */
    public String c_bank;
    
    /**
     * Card store name
     */
    public String c_name;
    
    /**
     * store tipi--- corporate,personal,mobile vs.
     */
    public String schema;
    
    /**
     * true false kart şirkete aitse true
     */
    public String businessCard;

    /**
     * cardtoken id
     */
    public String ctoken;
    /**
     * kartın üzerindeki ünvan
     */
    public String initial;
    /**
     * CVV gerekip gerekmediği
     */
    public String require_cvv;
    /**
     * kartın son kullanım ayı
     */
    public String month;
    /**
     * kartın son kullanım yılı
     */
    public String year;
}
