/*
 * Builds the GET request listing the notes stored for one consultant, whose id ends the path.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class ListUserNotesRequest extends ServiceRequest {
	public ListUserNotesRequest(String consultantId)
	{
		relativeUrl = "User/ListUserNotes/Consultant/" + consultantId;
		method = HttpMethod.GET;
	}
}
