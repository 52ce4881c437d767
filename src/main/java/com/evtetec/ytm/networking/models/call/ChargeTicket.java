package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class ChargeTicket extends ServiceRequest {
	public ChargeTicket(String ticketId, String ticketTypeId)
	{
		// Both ids become path segments in this order: ticket first, then type.
		relativeUrl = "VCalls/ChargeTicket/" + ticketId + "/" + ticketTypeId;
	}
}
