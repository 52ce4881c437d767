package com.evtetec.ytm.networking.models.ticket;

import java.util.ArrayList;
import java.util.List;

/**
 * Tickets response.
 */
public class TicketsResponse {
    /**
     * Tickets.
     */
    public List<TicketResponse> tickets = new ArrayList<>();
    /**
     * Total row count.
     */
    public int rowCount;
}
