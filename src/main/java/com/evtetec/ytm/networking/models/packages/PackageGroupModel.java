/*
 * Pairs a package group's numeric id with its display name.
 */
package com.evtetec.ytm.networking.models.packages;

public class PackageGroupModel {
    public long packageGroupId;
    public String groupName;
}
