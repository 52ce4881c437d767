/*
 * Wraps a UserPackage for display. It picks a PackageStyle from the package's two statuses and
 * wraps each usage, in order, in a PackageUsageViewModel.
 */
package com.evtetec.ytm.ui.packagedetails;

import com.evtetec.ytm.networking.models.packages.PackageUsage;
import com.evtetec.ytm.networking.models.packages.UserPackage;
import com.evtetec.ytm.ui.store.PackageStatus;
import com.evtetec.ytm.ui.store.PackageStyle;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailsViewModel {
    UserPackage dto;
    public PackageStyle packageStyle;
    List<PackageUsageViewModel> usages = new ArrayList<>();

    public PackageDetailsViewModel(UserPackage dto) {
        this.dto = dto;

        boolean isAppointmentActive = PackageStatus.fromRawValue(dto.appointmentStatus) == PackageStatus.ACTIVE;
        boolean isPoolActive = PackageStatus.fromRawValue(dto.poolStatus) == PackageStatus.ACTIVE;
        boolean isBothActive = isAppointmentActive && isPoolActive;

        // RED is the fallback: both statuses active gives GRAY, only the appointment active gives
        // TEAL, and pool-only or neither active stays RED.
        packageStyle = PackageStyle.RED;
        if (isBothActive) {
            packageStyle = PackageStyle.GRAY;
        } else if (isAppointmentActive) {
            packageStyle = PackageStyle.TEAL;
        }

        for (PackageUsage usage: dto.usages) {
            usages.add(new PackageUsageViewModel(usage));
        }
    }
}
