/*
 * Holds one notification's title, body, creation date, id, type id and a data string as plain
 * public fields.
 */
package com.evtetec.ytm.networking.models.notifications;

public class NotificationModel {
    public String body;
    public String createdDate;
    public String data;
    public String notificationId;
    public int notificationTypeId;
    public String title;
}
