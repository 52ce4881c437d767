/*
 * Wraps the appointment endpoints. Each method forwards its request object, the class literal of
 * the expected reply and the caller's callback to processRequest, which it inherits from Service.
 * Slot lists come back as an AppointmentSlot array, reservations as a ReservationResponse and
 * cancellations as a plain ServiceResponse.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.appointment.AppointmentSlot;
import com.evtetec.ytm.networking.models.appointment.AppointmentSlotsRequest;
import com.evtetec.ytm.networking.models.appointment.CancelReservationRequest;
import com.evtetec.ytm.networking.models.appointment.ReservationRequest;
import com.evtetec.ytm.networking.models.appointment.ReservationResponse;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.utils.Interfaces;

public class AppointmentService extends Service {

    /**
     * The array class literal matches the callback's type argument AppointmentSlot[], so the
     * compiler catches a mismatch between the two.
     */
    public void retrieveSlots(AppointmentSlotsRequest appointmentSlotsRequest, final Interfaces.ServiceCallback<AppointmentSlot[]> serviceCallback) {
        processRequest(appointmentSlotsRequest, AppointmentSlot[].class, serviceCallback);
    }

    public void reserve(ReservationRequest reservationRequest, final Interfaces.ServiceCallback<ReservationResponse> serviceCallback) {
        processRequest(reservationRequest, ReservationResponse.class, serviceCallback);
    }

    public void cancel(CancelReservationRequest cancelReservationRequest, final Interfaces.ServiceCallback<ServiceResponse> serviceCallback) {
        processRequest(cancelReservationRequest, ServiceResponse.class, serviceCallback);
    }

}
