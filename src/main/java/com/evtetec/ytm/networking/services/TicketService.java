/*
 * Drives the ticket calls: fetching a patient's tickets, joining as patient or consultant,
 * calling, charging, cancelling, reporting failure, closing, checking and rating, plus doctor
 * info, waiting tickets, online status and user notes. Each method that takes a ticket id string
 * builds the matching request object itself, then hands it with a reply class and the callback to
 * processRequest from Service. Replies vary: TicketResponse for fetching, joining, calling and
 * checking; ServiceResponse for cancel, failure, close and rate; and String, Boolean or ArrayList
 * for a few endpoints.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.auth.GetWaitingTicketsRequest;
import com.evtetec.ytm.networking.models.auth.OnlineControlRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.ChargeTicket;
import com.evtetec.ytm.networking.models.call.DoctorInfoRequest;
import com.evtetec.ytm.networking.models.call.ListUserNotesRequest;
import com.evtetec.ytm.networking.models.call.UserNoteRequest;
import com.evtetec.ytm.networking.models.call.UserNoteResponse;
import com.evtetec.ytm.networking.models.ticket.CallTicketRequest;
import com.evtetec.ytm.networking.models.ticket.CancelTicketRequest;
import com.evtetec.ytm.networking.models.ticket.CheckTicketRequest;
import com.evtetec.ytm.networking.models.ticket.CloseTicketRequest;
import com.evtetec.ytm.networking.models.ticket.JoinTicketConsultantRequest;
import com.evtetec.ytm.networking.models.ticket.JoinTicketRequest;
import com.evtetec.ytm.networking.models.ticket.PatientTicketsRequest;
import com.evtetec.ytm.networking.models.ticket.RateCallRequest;
import com.evtetec.ytm.networking.models.ticket.TicketFailureRequest;
import com.evtetec.ytm.networking.models.ticket.TicketRequest;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.models.ticket.TicketsResponse;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;

public class TicketService extends Service {
    /**
     * This field is static, so one ticket is shared by every TicketService instance and by any
     * code that reaches it. No method in this class reads or writes it.
     */
    public static TicketResponse activeTicket;

    /**
     * Builds the DoctorInfoRequest from the expert flag and the id, and expects the doctor's
     * details as a User, which the typed callback enforces.
     */
    public void getDoctorInfo(boolean isExpert, String doctorId, final Interfaces.ServiceCallback<User> serviceCallback) {
        processRequest(new DoctorInfoRequest(isExpert,doctorId), User.class, serviceCallback);
    }

    public void getPatientTickets(PatientTicketsRequest patientTicketsRequest, final Interfaces.ServiceCallback<TicketsResponse> serviceCallback) {
        processRequest(patientTicketsRequest, TicketsResponse.class, serviceCallback);
    }

    public void getPatientTicket(TicketRequest ticketRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(ticketRequest, TicketResponse.class, serviceCallback);
    }

    public void joinPatientTicket(String ticketId, final Interfaces.ServiceCallback<TicketResponse> serviceCallback) {
        processRequest(new JoinTicketRequest(ticketId), TicketResponse.class, serviceCallback);
    }

    public void callTicket(String ticketId, final Interfaces.ServiceCallback<TicketResponse> serviceCallback) {
        processRequest(new CallTicketRequest(ticketId), TicketResponse.class, serviceCallback);
    }

    /**
     * The reply is expected as a plain String, matching the String callback. The charge status is
     * passed through as given, with no check here.
     */
    public void chargeTicket(String ticketId, String chargeStatus, final Interfaces.ServiceCallback<String> serviceCallback) {
        ChargeTicket chargeTicket = new ChargeTicket(ticketId, chargeStatus);
        processRequest(chargeTicket, String.class, serviceCallback);
    }
    public void joinConsultantTicket(String ticketId, final Interfaces.ServiceCallback<TicketResponse> serviceCallback) {
        processRequest(new JoinTicketConsultantRequest(ticketId), TicketResponse.class, serviceCallback);
    }

    /**
     * Cancel, failure and close all take only the ticket id and expect a plain ServiceResponse, so
     * the callback receives no ticket state in the reply.
     */
    public void cancelTicket(String ticketId, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(new CancelTicketRequest(ticketId), ServiceResponse.class, serviceCallback);
    }

    public void ticketFailure(String ticketId, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(new TicketFailureRequest(ticketId), ServiceResponse.class, serviceCallback);
    }

    public void closeTicket(String ticketId, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(new CloseTicketRequest(ticketId), ServiceResponse.class, serviceCallback);
    }

    /**
     * Unlike cancel and close, a check returns the full TicketResponse.
     */
    public void checkTicket(String ticketId, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(new CheckTicketRequest(ticketId), TicketResponse.class, serviceCallback);
    }

    public void rateCall(RateCallRequest rateCallRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(rateCallRequest, ServiceResponse.class, serviceCallback);
    }

    /**
     * Waiting tickets come back as a String rather than a parsed model, so any structure inside it
     * is left for the caller to read.
     */
    public void getWaitingTickets(GetWaitingTicketsRequest getWaitingTicketsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(getWaitingTicketsRequest, String.class, serviceCallback);
    }

    /**
     * The online control result is expected as a single Boolean.
     */
    public void getOnlineControl(OnlineControlRequest onlineControlRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(onlineControlRequest, Boolean.class, serviceCallback);
    }

    public void addUserNote(UserNoteRequest userNoteRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(userNoteRequest, UserNoteResponse.class, serviceCallback);
    }

    /**
     * ArrayList.class carries no element type, so this call does not fix the type of the note
     * entries, unlike addUserNote, which names UserNoteResponse.
     */
    public void getListUserNotes(String ticketId, final Interfaces.ServiceCallback serviceCallback) {
        ListUserNotesRequest listUserNotesRequest = new ListUserNotesRequest(ticketId);
        processRequest(listUserNotesRequest, ArrayList.class, serviceCallback);
    }
}
