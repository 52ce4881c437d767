/*
 * Serializable set of profile, advertisement and contract flags with a flag record ID. On a new
 * object, all the booleans start false and the ID starts at 0.
 */
package com.evtetec.ytm.networking.models.auth;

import java.io.Serializable;

public class UserFlags implements Serializable {
    public UserFlags () {
    }
    
    public boolean profileFlag;
    public boolean advertisementFlag;
    public boolean contractFlag;
    public long userFlagId;
}
