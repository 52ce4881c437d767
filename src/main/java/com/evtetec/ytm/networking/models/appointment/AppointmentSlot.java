/*
 * Holds one date and the times active on it; activeTimes starts empty, not null.
 */
package com.evtetec.ytm.networking.models.appointment;

import java.util.ArrayList;

public class AppointmentSlot {
    public String date;
    public ArrayList<String> activeTimes = new ArrayList<>();
}
