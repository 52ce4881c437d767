/*
 * Builds the parameterless request listing details of the user's own packages, setting only the
 * URL.
 */
package com.evtetec.ytm.networking.models.packages;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class UserPackagesRequest extends ServiceRequest {

    public UserPackagesRequest() {
        relativeUrl = "Package/ListPackageDetail/User";
    }
}
