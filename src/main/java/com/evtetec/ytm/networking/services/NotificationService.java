/*
 * Loads the notification list as a NotificationModel array and the unread count as an
 * UnreadCountResponse, each through processRequest from Service with the caller's callback.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.notifications.NotificationModel;
import com.evtetec.ytm.networking.models.notifications.NotificationsRequest;
import com.evtetec.ytm.networking.models.notifications.UnreadCountRequest;
import com.evtetec.ytm.networking.models.notifications.UnreadCountResponse;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class NotificationService extends Service {
    public void retrieveNotifications(NotificationsRequest notificationsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(notificationsRequest, NotificationModel[].class, serviceCallback);
    }

    /**
     * The raw callback type leaves the UnreadCountResponse reply unchecked at compile time, so the
     * receiving code has to cast it.
     */
    public void retrieveUnreadCount(UnreadCountRequest unseenCountRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(unseenCountRequest, UnreadCountResponse.class, serviceCallback);
    }
}
