/*
 * Builds the parameterless request that lists the user's notifications, setting only the URL.
 */
package com.evtetec.ytm.networking.models.notifications;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class NotificationsRequest extends ServiceRequest {
    public NotificationsRequest() {
        relativeUrl = "User/ListNotifications";
    }
}
