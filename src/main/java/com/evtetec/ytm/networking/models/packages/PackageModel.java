/*
 * Holds one package's details: group, name, descriptions, statuses, price text, price and net
 * price, discount, duration, earn and buy scores, pool call count, two colours, buy limit and a
 * renewal flag; Serializable lets an instance be written whole.
 */
package com.evtetec.ytm.networking.models.packages;

import java.io.Serializable;

public class PackageModel implements Serializable {
    public long packageId; //long
    public String packageGroup;
    public long packageGroupId; //long
    public String packageName;
    public String description;
    public String description2;
    public String appointmentStatus;
    public String scoreStatus;
    public String packageStatus;
    public String priceText;
    public double price;
    public double netPrice;
    public int discount;
    public int duration;
    public int earnScore;
    public int buyScore;
    public int poolVcallCount;
    public String poolStatus;
    public String color1;
    public String color2;
    public int buyLimit;
    public boolean renewalStatus;
}
