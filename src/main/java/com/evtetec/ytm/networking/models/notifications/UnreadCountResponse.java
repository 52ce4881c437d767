/*
 * Holds the unread count, which stays 0 when no value is parsed into it.
 */
package com.evtetec.ytm.networking.models.notifications;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class UnreadCountResponse extends ServiceResponse {
    public int count = 0;
}
