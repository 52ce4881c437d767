/*
 * One date with its list of times. The constructor starts the list with exactly the one time
 * given.
 */
package com.evtetec.ytm.networking.models.appointment;

import java.util.ArrayList;

public class ReservationSlot {
    public ReservationSlot(String date, String time) {
        this.date = date;
        times = new ArrayList<>();
        times.add(time);
    }
    
    public String date;
    public ArrayList<String> times;
}
