package com.evtetec.ytm.networking.models.payment;

/**
 * Ödeme tipi
 * 1: Kredi kartı ile
 * 2: Paket satışı
 * 3: Puan kullanımı
 */
public enum PaymentMethod {
    /**
     * getValue depends on declaration order: CREDIT_CARD 1, PACKAGE 2, SCORE 3.
     */
    CREDIT_CARD,
    PACKAGE,
    SCORE;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
