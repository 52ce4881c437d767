/*
 * GET request with the fixed path File/User/List and no parameters.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class FileUserListRequest extends ServiceRequest {
    public FileUserListRequest(){
        relativeUrl = "File/User/List";
    }
}
