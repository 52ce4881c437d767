/*
 * Pairs one PackageUsage with a style field; the constructor sets only the usage.
 */
package com.evtetec.ytm.ui.packagedetails;

import com.evtetec.ytm.networking.models.packages.PackageUsage;
import com.evtetec.ytm.ui.store.PackageStyle;

public class PackageUsageViewModel {
    public PackageUsage dto;
    public PackageStyle style;

    public PackageUsageViewModel(PackageUsage dto) {
        this.dto = dto;
    }
}
