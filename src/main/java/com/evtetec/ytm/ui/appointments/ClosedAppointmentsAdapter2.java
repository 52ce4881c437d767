/*
 * Renders each past appointment with item_past_appointment, showing the doctor name and the
 * appointment's date and hour. Tapping the name opens PatientInfoDialog for the ticket's patient.
 * Tapping the upload area starts FileListActivity with that patient's user id. Both actions use
 * the activity passed to the constructor.
 */
package com.evtetec.ytm.ui.appointments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.ui.doctors.FileListActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class ClosedAppointmentsAdapter2 extends BaseAdapter {

    Activity activity;

    public ClosedAppointmentsAdapter2(List<TicketViewModel> models, Activity activity) {
        super(models);
        this.activity = activity;
        // Set here so that it is in place before the first onCreateViewHolder call.
        this.layout_id = R.layout.item_past_appointment;
    }

    /**
     * Only delegates to BaseAdapter.refresh.
     */
    @Override
    public void refresh(List<TicketViewModel> models) {
        super.refresh(models);
    }

    @Override
    public void onViewHolderBind(BaseViewHolder holder, int position, TicketViewModel model) {
        View view = holder.itemView;
        // Looked up on every bind, because BaseViewHolder holds no view references.
        CustomTextView txtDoctorName = view.findViewById(R.id.txt_doctor_name);
        CustomTextView txtDate = view.findViewById(R.id.txt_date);
        CustomTextView txtHour = view.findViewById(R.id.txt_hour);
        RelativeLayout rlUpload = view.findViewById(R.id.rl_upload);

        // A null doctor name shows the literal text no_name.
        txtDoctorName.setText(model.doctorFullName == null ? "no_name" : model.doctorFullName);
        // The same date value fills two fields: formattedTime goes into the hour field and
        // formattedLongDateWithWeekday into the date field.
        txtHour.setText(DateUtil.formattedTime(model.appointmentDate));
        txtDate.setText(DateUtil.formattedLongDateWithWeekday(model.appointmentDate));

        // Listeners are set again on every bind so that a recycled row acts on the ticket now
        // shown at this position.
        txtDoctorName.setOnClickListener(v -> {
            // The patient is read when the name is tapped, not when the row is bound.
            User patient = model.dto.patient;
            PatientInfoDialog patientInfoDialog = new PatientInfoDialog();
            patientInfoDialog.setUser(patient);
            patientInfoDialog.show(activity.getFragmentManager(), "");

        });

        rlUpload.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FileListActivity.class);
            intent.putExtra(FileListActivity.USER_ID, model.dto.patient.userId);
            activity.startActivity(intent);

        });
    }

}
