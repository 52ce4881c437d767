/*
 * Carries a call's state as read from the server: ticket and transaction ids, the call and ticket
 * status codes as raw strings, and integer call and remaining times.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class CallResponse extends ServiceResponse {
	public String ticketId;
	public String callStatus;
	public String transactionId;
	public String ticketTypeId;
	public String ticketStatus;
	public int callTime;
	public int remainingTime;
}
