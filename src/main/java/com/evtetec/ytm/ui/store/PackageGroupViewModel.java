/*
 * Wraps one package group model. The packages page reads the group id from it to load that group's
 * packages.
 */
package com.evtetec.ytm.ui.store;

import com.evtetec.ytm.networking.models.packages.PackageGroupModel;

public class PackageGroupViewModel {

    public PackageGroupModel dto;

    public PackageGroupViewModel(PackageGroupModel dto) {
        this.dto = dto;
    }
}
