/*
 * Flattens a TicketResponse into display fields: the raw ticket data, a parsed status, a formatted
 * appointment date, and a display name for the other party of the ticket. The response itself is
 * kept in dto.
 */
package com.evtetec.ytm.ui.home;

import android.text.TextUtils;

import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.DateUtil;

import java.io.Serializable;

public class TicketViewModel implements Serializable {

    public String ticket;
    public String socketKey;
    public TicketStatus status;
    public boolean joinFlag;
    public int ticketTypeId;
    public String appointmentDate;
    public TicketResponse dto;
    public String doctorFullName;

    public TicketViewModel(TicketResponse dto) {
        this.ticket = dto.ticket;
        this.socketKey = dto.socketKey;
        this.status = TicketStatus.fromString(dto.status);
        this.joinFlag = dto.joinFlag;
        this.ticketTypeId = dto.ticketTypeId;
        this.appointmentDate = DateUtil.formattedLongDate(dto.appointmentDate);

        this.dto = dto;

        // Without a signed-in user or a user type, doctorFullName stays null.
        if (AuthService.user != null && AuthService.user.userTypeId != null) {
            // For userTypeId "10" with a named consultant, the consultant is shown with the title
            // in front when there is one, e.g. title "Dr", name "Ada", surname "Lee" gives "Dr Ada
            // Lee". Otherwise, or when the consultant has no name, the patient's name and surname
            // are used.
            boolean isPatient = AuthService.user.userTypeId.equals("10");
            if (isPatient && dto.consultant != null && !TextUtils.isEmpty(dto.consultant.name)) {
                String name = dto.consultant.name + " " + dto.consultant.surname;
                if (!TextUtils.isEmpty(dto.consultant.title)) {
                    doctorFullName = dto.consultant.title + " " + name;
                } else {
                    doctorFullName = name;
                }
            } else if (dto.patient != null && !TextUtils.isEmpty(dto.patient.name)) {
                doctorFullName = dto.patient.name + " " + dto.patient.surname;
            }
        }
    }
}
