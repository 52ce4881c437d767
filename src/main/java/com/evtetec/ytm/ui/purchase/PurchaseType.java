/*
 * Purchase kinds with 1-based codes: PACKAGE 1, PLANNED 2, SCHEDULED 3.
 */
package com.evtetec.ytm.ui.purchase;

public enum PurchaseType {
    PACKAGE, PLANNED, SCHEDULED;

    public int getValue() {
        return ordinal()+1;
    }
}
