/*
 * POST request for user flags; Service.buildPostRequest serializes the whole object with Gson, so
 * the two flags (default false) and userFlagId (default zero) form the JSON body.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class UpdateFlagsRequest extends ServiceRequest {
    public boolean profileFlag = false;
    public boolean advertisementFlag = false;
    public long userFlagId = 0;


    public UpdateFlagsRequest() {
        relativeUrl = "User/UpdateUserFlag";
        method = HttpMethod.POST;
    }
}
