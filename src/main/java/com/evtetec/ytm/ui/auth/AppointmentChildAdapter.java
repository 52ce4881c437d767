/*
 * Lists the tickets of one day, one row each, showing the doctor's name and the appointment time.
 * The join button is enabled and fully opaque only when the ticket's joinFlag is set. Taps on
 * cancel and join go to actionListener, which the parent adapter assigns after construction.
 * Tapping the name opens a PatientInfoDialog for the ticket's patient. The adapter keeps the list
 * reference it is given and does not copy it.
 */
package com.evtetec.ytm.ui.auth;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.ui.appointments.PatientInfoDialog;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class AppointmentChildAdapter extends RecyclerView.Adapter<AppointmentChildAdapter.ViewHolder> {

    private final List<TicketViewModel> list;
    private final LayoutInflater mInflater = LayoutInflater.from(App.getContext());
    Activity activity;
    /**
     * Package-private and assigned by AppointmentAdapter after construction. If it is still null
     * when a row is tapped, the cancel or join click throws a NullPointerException.
     */
    Interfaces.AppointmentActionListener actionListener;

    public AppointmentChildAdapter(List<TicketViewModel> list,Activity activity) {
        this.list = list;
        this.activity=activity;
    }

    @Override
    public AppointmentChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_appointment_child, parent, false);
        return new AppointmentChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppointmentChildAdapter.ViewHolder holder, int position) {
        final TicketViewModel model = list.get(position);
        holder.tvName.setText(model.doctorFullName);
        holder.tvDate.setText(DateUtil.formattedTime(model.appointmentDate));
        // Parsed once per bind and captured by the cancel lambda. onCancel receives true only when
        // the status is ACTIVE.
        TicketStatus status = TicketStatus.fromString(model.dto.status);
        // Enabled state and alpha are both set on every bind because holders are recycled. Without
        // this, a row would keep the previous ticket's state, for example 0.4 alpha left over from
        // a ticket that could not be joined.
        holder.joinConference.setEnabled(model.dto.joinFlag);
        holder.joinConference.setAlpha(model.dto.joinFlag ? 1f : 0.4f);
        holder.cancelConference.setOnClickListener(v -> {
            actionListener.onCancel(model, status == TicketStatus.ACTIVE);
        });
        holder.joinConference.setOnClickListener(v -> {
            actionListener.onJoin(model);
        });
        // Shows the ticket's patient, read at click time from model.dto, in a dialog added through
        // the activity's framework fragment manager with an empty tag.
        holder.tvName.setOnClickListener(v->{
            User user = model.dto.patient;
            PatientInfoDialog dialog = new PatientInfoDialog();
            dialog.setUser(user);
            dialog.show(activity.getFragmentManager(),"");
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat joinConference;
        LinearLayoutCompat cancelConference;
        CustomTextView tvName;
        CustomTextView tvDate;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
            joinConference = view.findViewById(R.id.ll_join_conference);
            cancelConference = view.findViewById(R.id.ll_cancel_conference);
        }
    }
}
