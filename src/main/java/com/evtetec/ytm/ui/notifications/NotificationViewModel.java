/*
 * Wraps one NotificationModel so the notification adapters can read its fields through dto.
 */
package com.evtetec.ytm.ui.notifications;

import com.evtetec.ytm.networking.models.notifications.NotificationModel;

public class NotificationViewModel {

    public NotificationModel dto;

    public NotificationViewModel(NotificationModel dto){
        this.dto = dto;
    }
}
