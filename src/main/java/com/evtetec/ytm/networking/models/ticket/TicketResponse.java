package com.evtetec.ytm.networking.models.ticket;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.service.ServiceResponse;

import java.io.Serializable;

/**
 * Ticket response.
 */
public class TicketResponse extends ServiceResponse implements Serializable {
    /**
     * Call ticket id
     */
    public String ticket;
    /**
     * Ticket type id.
     */
    public int ticketTypeId;
    /**
     * Ticket status.
     */
    public String status;
    /**
     * Calling status of invited user.
     */
    public boolean joinFlag;
    /**
     * Ticket creator model.
     */
    public User patient;
    /**
     * Invited model.
     */
    public User consultant;
    /**
     * Call duration.
     */
    public int callTime;
    /**
     * Charge status.
     */
    public String chargeStatus;
    /**
     * Creation date
     */
    public String createdDate;
    /**
     * Appointment date
     */
    public String appointmentDate;
    //region Socket Connection

    /**
     * Key string
     **/
    public String socketKey;

    //endregion
}
