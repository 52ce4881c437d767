/*
 * Builds the request for the count of unread notifications since a given date, which becomes the
 * final path segment.
 */
package com.evtetec.ytm.networking.models.notifications;

import android.text.TextUtils;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class UnreadCountRequest extends ServiceRequest {
    public UnreadCountRequest(String lastDate) {
        relativeUrl = "User/GetUserNotificationCount/";
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the fixed timestamp;
        // any other value, even only spaces, is appended unchanged.
        if (!TextUtils.isEmpty(lastDate)) {
            relativeUrl += lastDate;
        } else {
            // default date
            relativeUrl += "2000-01-01T00:00:00";
        }
    }
}
