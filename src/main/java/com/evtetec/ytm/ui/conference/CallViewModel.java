/*
 * Turns a call-state response into the values the call screens read: it parses the two status
 * strings into enums and copies the two time counts.
 */
package com.evtetec.ytm.ui.conference;

import com.evtetec.ytm.networking.models.call.CallResponse;
import com.evtetec.ytm.networking.models.call.CallStatus;
import com.evtetec.ytm.networking.models.call.TicketStatus;

public class CallViewModel {
    public int remainingTime;
    public int callTime;
    public TicketStatus ticketStatus;
    public CallStatus callStatus;

    public CallViewModel(CallResponse dto){
        ticketStatus = TicketStatus.fromString(dto.ticketStatus);
        callStatus = CallStatus.fromString(dto.callStatus);
        remainingTime = dto.remainingTime;
        callTime = dto.callTime;
        // A negative remaining time is clamped to zero, so -5 becomes 0; callTime is copied as
        // received.
        if(remainingTime < 0){
            remainingTime = 0;
        }
    }
}
