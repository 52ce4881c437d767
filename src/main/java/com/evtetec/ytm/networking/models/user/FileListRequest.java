/*
 * GET request listing files for the given id, which is appended to the path.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class FileListRequest extends ServiceRequest {
    public FileListRequest(String id) {
        relativeUrl = "File/List/" + id;
    }
}
