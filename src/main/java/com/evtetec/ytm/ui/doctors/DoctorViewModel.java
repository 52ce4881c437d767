/*
 * Wraps a User and precomputes two display names: name plus surname, and the same name with the
 * title in front when a title is set.
 */
package com.evtetec.ytm.ui.doctors;

import android.text.TextUtils;

import com.evtetec.ytm.networking.models.auth.User;

import java.io.Serializable;

public class DoctorViewModel implements Serializable {
    public User dto;
    public String doctorFullNameWithoutTitle;
    public String doctorFullName;

    public DoctorViewModel(User dto) {
        this.dto = dto;
        // A null user or an empty name leaves both names null. For example, name A, surname B and
        // title T give "A B" and "T A B".
        if (dto == null || TextUtils.isEmpty(dto.name))
            return;

        this.doctorFullNameWithoutTitle = dto.name + " " + dto.surname;
        this.doctorFullName = this.doctorFullNameWithoutTitle;
        if (!TextUtils.isEmpty(dto.title))
            this.doctorFullName = dto.title + " " + this.doctorFullNameWithoutTitle;
    }
}
