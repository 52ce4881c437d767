/*
 * Holds one usage line of a user's package: usage and consultant types, allowed and used vcall
 * counts, and start and expiry dates as strings.
 */
package com.evtetec.ytm.networking.models.packages;

public class PackageUsage {
    public String usageType;
    public String consultantType;
    public int vcallCount;
    public int vcallUsedCount;
    public String startDate;
    public String expireDate;
}
