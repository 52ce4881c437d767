/*
 * Request to VCalls/OnlineControl with no fields, using whatever method ServiceRequest sets by
 * default.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class OnlineControlRequest extends ServiceRequest {
    public OnlineControlRequest() {
        relativeUrl = "VCalls/OnlineControl";
    }
}
