/*
 * GET request with the fixed path User/ListCategories, carrying no parameters.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ListCategoriesRequest extends ServiceRequest {
    public ListCategoriesRequest() {
        relativeUrl = "User/ListCategories";
    }

}
