/*
 * Wraps one category of doctors from the service DTO and builds a DoctorViewModel for each
 * consultant. Before wrapping, it writes the category's type name and id onto each User, so the
 * DTO's own objects change in place. dto and dto.consultants must be non-null.
 */
package com.evtetec.ytm.ui.doctors;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.user.CategorizedDoctors;

import java.util.ArrayList;

public class CategorizedDoctorsViewModel {
    public String consultantType;
    public int consultantTypeId;
    public CategorizedDoctors dto;
    public ArrayList<DoctorViewModel> consultants = new ArrayList<>();

    public CategorizedDoctorsViewModel(CategorizedDoctors dto) {
        this.dto = dto;
        this.consultantType = dto.consultantType;
        consultantTypeId = dto.consultantTypeId;
        for (User consultant: this.dto.consultants) {
            consultant.consultantType = this.dto.consultantType;
            consultant.doctorTypeId = this.dto.consultantTypeId;
            consultants.add(new DoctorViewModel(consultant));
        }
    }
}
