package com.evtetec.ytm.networking.models.auth;

public class UserFlags {
    /**
     * Every flag starts false and userFlagId starts at 0 until set.
     */
    public UserFlags () {
    }
    
    public boolean profileFlag;
    public boolean advertisementFlag;
    public boolean contractFlag;
    public long userFlagId;
}
