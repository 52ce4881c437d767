/*
 * Covers the package groups, the plain and score package lists, the user's own packages and
 * subscription cancellation. Each method forwards its request with a reply class and the callback
 * to processRequest from Service. Plain and score packages share the PackageModel array reply, so
 * both lists have the same shape, while the user's packages come back as UserPackage entries.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.packages.CancelSubscriptionRequest;
import com.evtetec.ytm.networking.models.packages.PackageGroupModel;
import com.evtetec.ytm.networking.models.packages.PackageGroupsRequest;
import com.evtetec.ytm.networking.models.packages.PackageModel;
import com.evtetec.ytm.networking.models.packages.PackagesRequest;
import com.evtetec.ytm.networking.models.packages.ScorePackagesRequest;
import com.evtetec.ytm.networking.models.packages.UserPackage;
import com.evtetec.ytm.networking.models.packages.UserPackagesRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.utils.Interfaces;

public class PackageService extends Service {
    public void retrievePackageGroups(PackageGroupsRequest packageGroupsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(packageGroupsRequest, PackageGroupModel[].class, serviceCallback);
    }

    public void retrievePackages(PackagesRequest packagesRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(packagesRequest, PackageModel[].class, serviceCallback);
    }

    /**
     * This uses the same reply class as retrievePackages; only the request type separates the two
     * calls.
     */
    public void retrieveScorePackages(ScorePackagesRequest scorePackagesRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(scorePackagesRequest, PackageModel[].class, serviceCallback);
    }

    public void retrieveUserPackages(UserPackagesRequest userPackagesRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(userPackagesRequest, UserPackage[].class, serviceCallback);
    }

    /**
     * This is the only typed callback in the class, and cancellation returns a plain
     * ServiceResponse.
     */
    public void cancelSubscription(CancelSubscriptionRequest cancelSubscriptionRequest, final Interfaces.ServiceCallback<ServiceResponse> serviceCallback) {
        processRequest(cancelSubscriptionRequest, ServiceResponse.class, serviceCallback);
    }
}
