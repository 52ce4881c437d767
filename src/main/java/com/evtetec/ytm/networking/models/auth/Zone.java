/*
 * Serializable time zone entry. The constructor sets ID 0, an empty name and inactive, so timeZone
 * is non-null on a new object.
 */
package com.evtetec.ytm.networking.models.auth;

import java.io.Serializable;

public class Zone implements Serializable {
    public Zone() {
        timeZoneId = 0;
        timeZone = "";
        isActive = false;
    }
    
    public int timeZoneId;
    public String timeZone;
    public boolean isActive;
}
