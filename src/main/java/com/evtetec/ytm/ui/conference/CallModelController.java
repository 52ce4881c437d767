/*
 * Sits between the call screens and the network services. It builds requests from the static
 * TicketService.activeTicket.ticket and adapts service callbacks to the screens' callback
 * interfaces. Every method except addUserNote reads that shared active ticket, so one must be set
 * before they are called. The four call-state methods wrap each CallResponse in a CallViewModel on
 * success and only log failures.
 */
package com.evtetec.ytm.ui.conference;

import android.util.Log;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.CallClosedRequest;
import com.evtetec.ytm.networking.models.call.CallConnectedRequest;
import com.evtetec.ytm.networking.models.call.CallDisconnectedRequest;
import com.evtetec.ytm.networking.models.call.CallResponse;
import com.evtetec.ytm.networking.models.call.CallStatusRequest;
import com.evtetec.ytm.networking.models.call.UserNoteRequest;
import com.evtetec.ytm.networking.models.call.UserNoteResponse;
import com.evtetec.ytm.networking.services.CallService;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;

public class CallModelController {

    private final CallService service;
    private final TicketService ticketService;

    public CallModelController(){
        this.service = new CallService();
        this.ticketService = new TicketService();
    }

    public void getDoctorInfo(boolean isExpert, Interfaces.ServiceCallback<User> l) {
        this.ticketService.getDoctorInfo(isExpert, TicketService.activeTicket.ticket, l);
    }
    /**
     * The ticket comes from the request's own fields, not from the active ticket.
     */
    public void addUserNote(UserNoteRequest request, Interfaces.ServiceCallback<UserNoteResponse>l){
        ticketService.addUserNote(request, l);
    }

    /**
     * Takes a raw callback. On success the list is passed through unchanged; on failure the error
     * is forwarded first and then logged.
     */
    public void getListUserNotes( Interfaces.ServiceCallback l){
        ticketService.getListUserNotes(TicketService.activeTicket.ticket, new Interfaces.ServiceCallback<ArrayList<UserNoteResponse>>() {
            @Override
            public void onSuccess(ArrayList<UserNoteResponse> result) {
                l.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                l.onFailure(error);
                Log.i("TAG", ": "+error);
            }
        });
    }

    /**
     * Closes the active ticket and reports only success or failure; the error text is not passed
     * on.
     */
    public void terminateCall(Interfaces.TerminateCallCallback callCallback){
        ticketService.closeTicket(TicketService.activeTicket.ticket, new Interfaces.ServiceCallback() {
            @Override
            public void onSuccess(Object result) {
                callCallback.onCallTerminateSuccess();
            }
            @Override
            public void onFailure(String error) {
                callCallback.onCallTerminateFailure();
            }
        });
    }

    /**
     * Reports the call as connected. A failure is only logged, and the callback is not invoked.
     */
    public void callConnected(Interfaces.CallCallback callback) {
        service.callConnected(new CallConnectedRequest(TicketService.activeTicket.ticket), new Interfaces.ServiceCallback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse result) {
                callback.onCallModel(new CallViewModel(result));
            }
            @Override
            public void onFailure(String error) {
                Log.i("TAG", "callConnected-onFailure: " + error);
            }
        });
    }

    /**
     * Reports a disconnect for the active ticket. As with the other call-state methods, a failure
     * only logs.
     */
    public void callDisconnected(Interfaces.CallCallback callback) {
        service.callDisconnected(new CallDisconnectedRequest(TicketService.activeTicket.ticket),new Interfaces.ServiceCallback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse result) {
                callback.onCallModel(new CallViewModel(result));
            }
            @Override
            public void onFailure(String error) {
                Log.i("TAG", "callDisconnected-onFailure: "+error);

            }
        });
    }

    /**
     * Reports the call as closed. The callback receives the resulting state only on success.
     */
    public void callClosed(Interfaces.CallCallback callback) {
        service.callClosed(new CallClosedRequest(TicketService.activeTicket.ticket), new Interfaces.ServiceCallback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse result) {
                callback.onCallModel(new CallViewModel(result));
                                }
            @Override
            public void onFailure(String error) {
                Log.i("TAG", "callClosed-onFailure: "+error);
            }
        });
    }

    /**
     * Polls the current call state. The callback fires only on success, with the parsed view
     * model.
     */
    public void callStatus(Interfaces.CallCallback callback) {
        service.callStatus(new CallStatusRequest(TicketService.activeTicket.ticket), new Interfaces.ServiceCallback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse result) {
                callback.onCallModel(new CallViewModel(result));
            }
            @Override
            public void onFailure(String error) {
                Log.i("callStatus-TAG", ": " + error);
            }
        });
    }
}
