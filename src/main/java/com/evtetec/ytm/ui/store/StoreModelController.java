/*
 * Turns PackageService responses into view-model lists for the store screens. Each method sends
 * one request, wraps every returned model in order and passes the list to the caller's callback.
 * Error strings are forwarded unchanged. An empty response array reaches onSuccess as an empty
 * list, not as a failure.
 */
package com.evtetec.ytm.ui.store;

import com.evtetec.ytm.networking.models.packages.PackageGroupModel;
import com.evtetec.ytm.networking.models.packages.PackageGroupsRequest;
import com.evtetec.ytm.networking.models.packages.PackageModel;
import com.evtetec.ytm.networking.models.packages.PackagesRequest;
import com.evtetec.ytm.networking.models.packages.ScorePackagesRequest;
import com.evtetec.ytm.networking.services.PackageService;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class StoreModelController {

    /**
     * Each controller owns its own service instance.
     */
    PackageService packageService =new PackageService();

    public void retrievePackageGroups(Interfaces.PackageGroupsCallback callback){
        this.packageService.retrievePackageGroups(new PackageGroupsRequest(), new Interfaces.ServiceCallback<PackageGroupModel[]>() {
            @Override
            public void onSuccess(PackageGroupModel[] dtos) {
                List<PackageGroupViewModel> groups =new ArrayList<>();
                for (PackageGroupModel dto:dtos){
                    groups.add(new PackageGroupViewModel(dto));
                }

                callback.onSuccess(groups);
            }

            @Override
            public void onFailure(String error) {

                callback.onFailure(error);
            }
        });
    }
    public void retrievePackages(long groupId,Interfaces.PackagesCallback callback){
        // The group id is the only request parameter, so each page fetches just its own group's
        // packages.
        this.packageService.retrievePackages(new PackagesRequest(groupId), new Interfaces.ServiceCallback<PackageModel[]>() {
            @Override
            public void onSuccess(PackageModel[] dtos) {

                List<PackageViewModel> packages =new ArrayList<>();
                for (PackageModel dto:dtos){
                    packages.add(new PackageViewModel(dto));
                }
                callback.onSuccess(packages);
            }

            @Override
            public void onFailure(String error) {

                callback.onFailure(error);
            }
        });
    }

    public void retrieveScorePackages(Interfaces.PackagesCallback callback){
        this.packageService.retrieveScorePackages(new ScorePackagesRequest(), new Interfaces.ServiceCallback<PackageModel[]>() {
            @Override
            public void onSuccess(PackageModel[] dtos) {

                List<PackageViewModel> packages =new ArrayList<>();
                for (PackageModel dto:dtos){
                    PackageViewModel p = new PackageViewModel(dto);
                    // The flag is set after construction, so it has no effect on the style the
                    // PackageViewModel constructor already chose.
                    p.isScorePackage =true;
                    packages.add(p);
                }
                callback.onSuccess(packages);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }


}
