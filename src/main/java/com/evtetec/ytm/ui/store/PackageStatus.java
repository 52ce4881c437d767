/*
 * Maps the two status codes found on package models to ACTIVE or INACTIVE, matching them without
 * regard to case.
 */
package com.evtetec.ytm.ui.store;

public enum  PackageStatus {
    ACTIVE("AC"),INACTIVE("DA");

    private final String rawValue;

    PackageStatus(String rawValue){
        this.rawValue =rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    /**
     * Scans the values in declaration order. An unmatched or null code returns null instead of
     * throwing: "ac" gives ACTIVE and "XX" gives null, so callers compare the result rather than
     * dereference it.
     */
    public static PackageStatus fromRawValue(String rawValue){
        for(PackageStatus status:PackageStatus.values()){
            if(status.rawValue.equalsIgnoreCase(rawValue)){
                return status;
            }

        }
        return null;
    }

}
