/*
 * Reports the stages of a call (connected, closed, disconnected) and queries its status, each by
 * forwarding the request to processRequest from Service. All four methods expect the same
 * CallResponse reply, so a change to that class affects every call event. The raw callback type
 * leaves the reply type unchecked at compile time.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.call.CallClosedRequest;
import com.evtetec.ytm.networking.models.call.CallConnectedRequest;
import com.evtetec.ytm.networking.models.call.CallDisconnectedRequest;
import com.evtetec.ytm.networking.models.call.CallResponse;
import com.evtetec.ytm.networking.models.call.CallStatusRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class CallService extends Service {
    public void callConnected(CallConnectedRequest callConnectedRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(callConnectedRequest, CallResponse.class, serviceCallback);
    }

    public void callClosed(CallClosedRequest callClosedRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(callClosedRequest, CallResponse.class, serviceCallback);
    }

    public void callDisconnected(CallDisconnectedRequest callDisconnectedRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(callDisconnectedRequest, CallResponse.class, serviceCallback);
    }

    public void callStatus(CallStatusRequest callStatusRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(callStatusRequest, CallResponse.class, serviceCallback);
    }
}
