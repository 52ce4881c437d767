package com.evtetec.ytm.networking.models.ticket;

import java.io.Serializable;

/**
 * Waiting tickets count response.
 */
public class WaitingTicketsResponse implements Serializable {
    /**
     * Count data.
     */
    public String data = "";
}
