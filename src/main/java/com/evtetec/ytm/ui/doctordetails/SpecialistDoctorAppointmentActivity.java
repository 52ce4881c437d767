/*
 * Declares no members of its own, so it behaves exactly as RootActivity.
 */
package com.evtetec.ytm.ui.doctordetails;

import com.evtetec.ytm.RootActivity;

public class SpecialistDoctorAppointmentActivity extends RootActivity {
}
