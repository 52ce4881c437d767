/*
 * Holds the calendar's month header and looks up the seven weekday legend text views once when
 * built. legendText1 through legendText7 are bound, in that order, to the fields named Monday
 * through Sunday. The public changeListener is neither set nor called here.
 */
package com.evtetec.ytm.ui.doctordetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Interfaces;
import com.kizitonwose.calendarview.ui.ViewContainer;

public class MonthViewContainer extends ViewContainer {
    public Interfaces.MonthChangeListener changeListener;
    final TextView txtMonday;
    final TextView txtTuesday;
    final TextView txtWednesday;
    final TextView txtThursday;
    final TextView txtFriday;
    final TextView txtSaturday;
    final TextView txtSunday;

    public MonthViewContainer(@NonNull View view) {
        super(view);
        txtMonday = view.findViewById(R.id.legendText1);
        txtTuesday = view.findViewById(R.id.legendText2);
        txtWednesday = view.findViewById(R.id.legendText3);
        txtThursday = view.findViewById(R.id.legendText4);
        txtFriday = view.findViewById(R.id.legendText5);
        txtSaturday = view.findViewById(R.id.legendText6);
        txtSunday = view.findViewById(R.id.legendText7);
    }
}
