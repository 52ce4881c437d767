/*
 * Request to User/GetUser/ with no fields, using whatever method ServiceRequest sets by default.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class GetUserRequest extends ServiceRequest {
    public GetUserRequest() {
        relativeUrl = "User/GetUser/";
    }
}
