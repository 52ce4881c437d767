/*
 * Holds a user's identity, contact, device, rating, personal detail and time zone fields, and also
 * serves as a service response. It is Serializable, and the nested UserFlags and Zone types and
 * the ArrayList of zones are Serializable too, so the object graph can be written with Java
 * serialization. Numeric counters start at zero, while every reference field, including flags and
 * timeZones, stays null until filled.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class User extends ServiceResponse implements Serializable {
    public String surname;
    public String userId;
    public String name;
    public String title;
    public String gender;
    public String phone;
    public String appVersion;
    public String mobileOS;
    public String mobileOsVersion;
    public String mobileDeviceId;
    public long appVCCount;
    public long poolVCCount;
    public UserFlags flags;
    public String phonePrefix;
    public String createdDate;
    public String userTypeId;
    public String consultantType;
    public String niceName;
    public double surveyAvg;
    public int surveyCount;
    public String paytrUToken;
    public double netPrice;
    public long score;
    public String prefix;
    public String countryISO;
    
    public String email;
    public String bio;
    
    public String profileImage;
    public String profileImageDirectory;
    
    /**
     * Not created in the constructor, so this is null unless a reply or caller sets it; check
     * before iterating.
     */
    public ArrayList<Zone> timeZones;
    
    public String country;
    public String city;
    public String note;
    public double height;
    public double weight;
    public String birthPlace;
    public String education;
    public String career;
    public String referenceCode;
    public String registerRefCode;
    public String birthday;
    public String birthTime;
    public String blood;
    public String iso;
    
    public String videoLink;
    public int doctorTypeId;
    
    /**
     * Only primitives are set here, so a new User has zero counts and ratings but null strings,
     * flags and time zone list.
     */
    public User() {
        appVCCount = 0;
        poolVCCount = 0;
        surveyAvg = 0;
        surveyCount = 0;
        score = 0;
    }
}
