/*
 * Describes a POST that stores a new note; construction fixes only the URL and method, and the
 * caller fills the three public fields afterwards.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class UserNoteRequest extends ServiceRequest {
	public UserNoteRequest()
	{
		relativeUrl = "User/NewUserNote";
		method = HttpMethod.POST;
	}

	/**
	 * ticketTypeId is an int here, while CallResponse holds it as a String.
	 */
	public String note;
	public int ticketTypeId;
	public String ticketId;
}
