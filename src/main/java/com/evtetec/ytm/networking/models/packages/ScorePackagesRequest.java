/*
 * Builds the parameterless request listing score packages, built entirely from fixed path segments
 * ending in 0.
 */
package com.evtetec.ytm.networking.models.packages;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ScorePackagesRequest extends ServiceRequest {


    public ScorePackagesRequest() {
        relativeUrl = "Package/ListPackage/Score/AC/JJ/0";
    }
}
