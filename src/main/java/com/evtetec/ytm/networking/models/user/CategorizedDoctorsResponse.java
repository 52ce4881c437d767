/*
 * Response body holding the consultant groups, a list that starts empty on construction.
 */
package com.evtetec.ytm.networking.models.user;

import java.util.ArrayList;
import java.util.List;

public class CategorizedDoctorsResponse{
    public List<CategorizedDoctors> listConsultants = new ArrayList<>();
}
