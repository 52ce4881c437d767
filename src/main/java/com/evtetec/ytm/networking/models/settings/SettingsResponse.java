/*
 * Service response that carries app settings as plain public fields: contact channels, Android
 * version and update values, reconnect and video call timings, and video call texts.
 */
package com.evtetec.ytm.networking.models.settings;

import com.evtetec.ytm.networking.service.ServiceResponse;

/**
 * Settings response.
 */
public class SettingsResponse extends ServiceResponse {

    public String email;
    public String website;
    public String phone;
    public String whatsapp;
    public String androidVersion;
    public int reconTimeWebsocket;
    public int reconTimeWebRTC;
    public int vCallReqInterval;
    public String vCallApproveText;
    public String vCallOfflineText;
    /**
     * Unlike the int timing fields above, this duration is held as a String.
     */
    public String vCallAppDisableDur;
    public String andMinorUpdate;
    public String andMajorUpdate;
    public String identifier;
    /**
     * Referans puanı
     */
    public int refScore;
    public String wellcomeMsg;
    public String actCountry;
}
