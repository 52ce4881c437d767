package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ChargeTicket extends ServiceRequest {
	public ChargeTicket(String ticketId, String chargeStatus)
	{
		// Both become path segments in this order: the ticket first, then "OK" or "NO".
		relativeUrl = "VCalls/ChargeTicket/" + ticketId + "/" + chargeStatus;
	}
}
