/*
 * Wraps one package model and derives a display style from its appointment and pool statuses when
 * constructed. It is Serializable because the purchase flow puts it into a Bundle, so the dto it
 * holds must serialize too.
 */
package com.evtetec.ytm.ui.store;

import com.evtetec.ytm.networking.models.packages.PackageModel;

import java.io.Serializable;

public class PackageViewModel implements Serializable {

    public PackageModel dto;
    /**
     * Only the score-package loader sets this to true, after construction; regular package loads
     * leave it false.
     */
    public boolean isScorePackage=false;
    public PackageStyle packageStyle;

    public PackageViewModel(PackageModel dto) {
        this.dto = dto;
        boolean appointmentActive =(PackageStatus.fromRawValue(this.dto.appointmentStatus) == PackageStatus.ACTIVE);
        boolean poolActive = (PackageStatus.fromRawValue(this.dto.poolStatus) == PackageStatus.ACTIVE);
        boolean bothActive =(appointmentActive && poolActive);
        // Unknown or null codes count as inactive. Both "AC" gives GRAY, appointment "AC" with
        // pool "DA" gives TEAL, and an inactive appointment gives RED whatever the pool status is.
        this.packageStyle = bothActive ? PackageStyle.GRAY : appointmentActive ? PackageStyle.TEAL : PackageStyle.RED;
    }


}
