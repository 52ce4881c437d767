package com.evtetec.ytm.networking.models.purchase;

import java.io.Serializable;

/**
 * Purchase model.
 */
public class PurchaseModel implements Serializable {
    /**
     * Product id.
     */
    public String productId;
    /**
     * Purchased package name.
     */
    public String product;
    /**
     * Purchased package price.
     */
    public double price;
    /**
     * Purchase color 1.
     */
    public String purchaseColor1;
    /**
     * Purchase color 2.
     */
    public String purchaseColor2;
    /**
     * Purchase date.
     */
    public String purchaseDate;
    /**
     * Purchase type.
     */
    public String purchaseType;
    /**
     * Purchase type id.
     */
    public int purchaseTypeId;
    /**
     * Purchase payment type.
     */
    public String paymentType;
    /**
     * Purchase payment type id.
     */
    public int paymentTypeId;
    /**
     * Earned score.
     */
    public int earnedScore;
    /**
     * Pool status
     */
    public String poolStatus;
    /**
     * Appointment status
     */
    public String appointmentStatus;
    /**
     * plus payment information
     */
    public PaymentInfoModel payment;
}
