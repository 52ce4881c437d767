/*
 * POST request carrying profile fields; Service.buildPostRequest turns the whole object, base
 * request fields included, into the JSON body with Gson, using each field name as its key.
 */
package com.evtetec.ytm.networking.models.user;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class UpdateUserRequest extends ServiceRequest {
    public String userTypeId;
    public String title;
    public String prefix;
    public String name;
    public String surname;
    public String email;
    public String phone;
    public String notificationToken;
    public String profileImage;
    public String profileImageDirectory;
    public String mobileDeviceId;
    public String phonePrefix;
    public String iso;
    public String note;
    public String birthday;

    public String gender;
    public String city;
    public String countryISO;
    public String blood;
    /**
     * Boxed so an unset height or weight stays null, which Gson leaves out of the JSON by default,
     * whereas a primitive would send zero.
     */
    public Double height;
    public Double weight;
    public String bio;
    public String birthPlace;
    public String birthTime;
    /**
     * Gson keys this field by its name, so it is sent capitalized as TimeZoneId, and as a
     * primitive it is sent as zero when unset.
     */
    public int TimeZoneId;
    public String mobileOS;
    public String mobileOsVersion;
    public String registerRefCode;

    public UpdateUserRequest() {
        relativeUrl = "User/UpdateUser";
        method = HttpMethod.POST;
    }
}
