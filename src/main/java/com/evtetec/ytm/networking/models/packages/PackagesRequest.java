/*
 * Builds the request listing the packages of one group; the id follows two fixed segments, so id 5
 * yields Package/ListPackage/AC/JJ/5.
 */
package com.evtetec.ytm.networking.models.packages;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class PackagesRequest extends ServiceRequest {


    public PackagesRequest(long packageGroupId) {
        relativeUrl = "Package/ListPackage/AC/JJ/" + packageGroupId;
    }
}
