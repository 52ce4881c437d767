/*
 * Holds one stored note with its id, the doctor's id, name and title, the patient's name, the note
 * text and its creation date kept as a string.
 */
package com.evtetec.ytm.networking.models.call;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class UserNoteResponse extends ServiceResponse{
	public int noteId;
	public int doctorId;
	public String doctorName;
	public String doctorSurname;
	public String doctorTitle;
	public String patientName;
	public String patientSurname;
	public String note;
	public String createdDate;

}
