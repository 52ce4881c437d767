/*
 * Holds one consultant category, with its id and name, and the users listed under it.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.models.auth.User;

import java.util.ArrayList;

public class CategorizedDoctors {
    public String consultantType;
    public int consultantTypeId;
    public ArrayList<User> consultants = new ArrayList<>();
}
