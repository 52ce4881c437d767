/*
 * Builds a GET request whose URL path carries the given base64 string and file type id.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class AddFileRequest extends ServiceRequest {
    public AddFileRequest(String base64,int userFileTypeId) {
        relativeUrl = "File/User/Add/" + base64 + "/" + userFileTypeId;
    }
}
