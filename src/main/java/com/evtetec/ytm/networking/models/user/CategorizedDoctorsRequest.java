/*
 * GET request for the consultants of one category, with the category id appended to the path.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class CategorizedDoctorsRequest extends ServiceRequest {
    public CategorizedDoctorsRequest(int id)
    {
        relativeUrl = "User/ListConsultants/Category/"+id;
    }
}
