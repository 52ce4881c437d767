/*
 * Builds the parameterless request that lists package groups, filtered by the fixed AC segment.
 */
package com.evtetec.ytm.networking.models.packages;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class PackageGroupsRequest extends ServiceRequest {

    public PackageGroupsRequest() {
        relativeUrl = "Package/ListPackageGroup/AC";
    }
}
