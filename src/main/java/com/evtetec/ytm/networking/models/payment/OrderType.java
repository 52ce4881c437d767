package com.evtetec.ytm.networking.models.payment;

/**
 * Sipariş tipi
 * 1: Paket satışı
 * 2: Randevulu görüşme
 * 3: Planlanmamış görüşme
 */
public enum OrderType {
    /**
     * getValue depends on declaration order: PACKAGE 1, SCHEDULED 2, PLANNED 3.
     */
    PACKAGE,
    SCHEDULED,
    PLANNED;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
