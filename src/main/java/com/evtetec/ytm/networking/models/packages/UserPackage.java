/*
 * Holds one package the user owns, with purchase id, name, statuses, usage lines, renewal date and
 * flag, pool status and two colours.
 */
package com.evtetec.ytm.networking.models.packages;

import com.google.gson.annotations.SerializedName;

public class UserPackage {
    public String purchaseId;
    /**
     * Gson reads the JSON key package into packageName, since package is a reserved Java word and
     * cannot be a field name; sPackage is a separate field matched by its own name.
     */
    @SerializedName("package")
    public String packageName;
    public String appointmentStatus;
    public String sPackage;
    public String subscriptionStatus;
    public PackageUsage[] usages;
    public String renewalDate;
    public String packageColor1;
    public String packageColor2;
    public String poolStatus;
    public boolean renewalStatus;
}
