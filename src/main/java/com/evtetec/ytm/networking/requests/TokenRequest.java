/*
 * GET request for fresh tokens; Service.buildGetRequest adds the stored refresh token header only
 * for this type.
 */
package com.evtetec.ytm.networking.requests;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class TokenRequest extends ServiceRequest {
    public TokenRequest() {
        relativeUrl = "User/RefreshToken/";
    }
}
