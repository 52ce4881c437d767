/*
 * Builds the GET request for a call's current status, appending the ticket id as the last path
 * segment.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class CallStatusRequest extends ServiceRequest {
	public CallStatusRequest(String ticketId)
	{
		relativeUrl = "VCalls/CallStatus/" + ticketId;
		method = HttpMethod.GET;
	}
}
