/*
 * Wraps TicketService calls for the call screens, turning ticket responses into TicketViewModel
 * objects and passing other results through. joinTicket, getPatientTicket and checkTicket follow
 * one rule: a null response or an empty ticket string counts as failure. A usable response is
 * stored in the static TicketService.activeTicket before the success callback runs, so code
 * reading that field sees the newest ticket. cancelTicket, closeTicket and rateTicket forward
 * results and errors unchanged.
 */
package com.evtetec.ytm.ui.callscreens;

import android.text.TextUtils;

import com.evtetec.ytm.networking.models.ticket.RateCallRequest;
import com.evtetec.ytm.networking.models.ticket.TicketRequest;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Interfaces;

public class TicketModelController {
    /**
     * Each controller makes its own TicketService; only the static activeTicket is shared between
     * them.
     */
    TicketService ticketService = new TicketService();


    /**
     * Joins an existing ticket by its code and applies the null and empty-ticket checks described
     * above.
     */
    public void joinTicket(String ticketCode, Interfaces.TicketCallback callback) {
        ticketService.joinPatientTicket(ticketCode, new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse result) {
                if (result == null) {
                    callback.onFailure("Görüşme talebi alınamadı, lütfen daha sonra tekrar deneyiniz.");
                    return;
                }
                // TextUtils.isEmpty is true for both null and "", so a response without a ticket
                // id fails with the same message as a null response.
                if (TextUtils.isEmpty(result.ticket)) {
                    callback.onFailure("Görüşme talebi alınamadı, lütfen daha sonra tekrar deneyiniz.");
                } else {
                    // The field is set before onSuccess, so the callback and anything it starts
                    // already see the new ticket.
                    TicketService.activeTicket = result;
                    callback.onSuccess(new TicketViewModel(result));
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Wraps the type id in a TicketRequest, then validates and stores the result the same way
     * joinTicket does.
     */
    public void getPatientTicket(int ticketTypeId, Interfaces.TicketCallback callback) {
        ticketService.getPatientTicket(new TicketRequest(ticketTypeId), new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse result) {
                if (result == null) {
                    callback.onFailure("Görüşme talebi alınamadı, lütfen daha sonra tekrar deneyiniz.");
                    return;
                }
                if (TextUtils.isEmpty(result.ticket)) {
                    callback.onFailure("Görüşme talebi alınamadı, lütfen daha sonra tekrar deneyiniz.");
                } else {
                    TicketService.activeTicket = result;
                    callback.onSuccess(new TicketViewModel(result));
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * A pure pass-through; no state changes here, and activeTicket is not cleared.
     */
    public void cancelTicket(String ticket, Interfaces.ServiceCallback<ServiceResponse> callback) {
        ticketService.cancelTicket(ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Unlike the other lookups, a null response or an empty ticket reports failure with a null
     * message. Callers therefore get null for "no ticket" and text only for service errors.
     */
    public void checkTicket(String ticket, Interfaces.TicketCallback callback) {
        ticketService.checkTicket(ticket, new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse result) {
                if (result == null) {
                    callback.onFailure(null);
                    return;
                }
                if (TextUtils.isEmpty(result.ticket)) {
                    callback.onFailure(null);
                } else {
                    TicketService.activeTicket = result;
                    callback.onSuccess(new TicketViewModel(result));
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * A pure pass-through; activeTicket is not changed here.
     */
    public void closeTicket(String ticket, Interfaces.ServiceCallback<ServiceResponse> callback) {
        ticketService.closeTicket(ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Packs ticket, type and rate into one RateCallRequest with no range check; the screens clamp
     * the rating to at least 1 before calling.
     */
    public void rateTicket(String ticket, int ticketTypeId, int rate, Interfaces.ServiceCallback<ServiceResponse> callback) {
        RateCallRequest request = new RateCallRequest(ticket, ticketTypeId, rate);
        ticketService.rateCall(request, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
