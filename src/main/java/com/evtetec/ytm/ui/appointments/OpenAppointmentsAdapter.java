/*
 * Binds one appointment ticket per list row, filling in the consultant's name, type and avatar,
 * the appointment date and a relative-time label. The boolean passed at construction fixes the
 * mode for the adapter's whole life. In active mode the join and cancel buttons call the action
 * listener that the base adapter holds. Otherwise both buttons are hidden and the label counts
 * from the ticket's creation date. refresh swaps in a new list and redraws every row.
 */
package com.evtetec.ytm.ui.appointments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.Date;
import java.util.List;

public class OpenAppointmentsAdapter extends BaseAdapter {

    Activity activity;
    boolean isActiveAppointment;

    public OpenAppointmentsAdapter(List<TicketViewModel> models, Activity activity,boolean isActiveAppointment) {
        super(models);
        this.activity = activity;
        this.isActiveAppointment = isActiveAppointment;
        this.layout_id = R.layout.row_item_appointment;
    }

    @Override
    public void refresh(List<TicketViewModel> models) {
        // The list reference is replaced, not copied, so later changes the caller makes to the
        // passed list show up on the next redraw. notifyDataSetChanged rebinds all visible rows
        // because no finer change is known.
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderBind(BaseViewHolder holder, int position, TicketViewModel model) {

        View view = holder.itemView;

        ImageView imgDoctorAvatar = view.findViewById(R.id.img_appointment_doctor_avatar);
        CustomTextView txtDoctor = view.findViewById(R.id.txt_appointment_doctor);
        CustomTextView txtTime = view.findViewById(R.id.txt_appointment_date);
        CustomTextView txtAgo = view.findViewById(R.id.txt_appointment_date_ago);
        CustomTextView txtDoctorType = view.findViewById(R.id.txt_appointment_doctor_type);
        CustomTextView btnJoin = view.findViewById(R.id.btn_appointment_join);
        CustomTextView btnCancel = view.findViewById(R.id.btn_appointment_cancel);

        // The consultant can be null. In that case the masked name and the default type are shown,
        // and the avatar is reset to the placeholder at its layout height.
        User user = model.dto.consultant;

        String doctorName = "*****";
        String doctorType = "7/24 Doktoru";

        if (user != null) {
            // The name is built as name, space, surname, with a non-empty title put in front:
            // title T, name A and surname B give "T A B", while an empty title leaves "A B".
            doctorName = user.name + " " + user.surname;
            if (!TextUtils.isEmpty(user.title)) {
                doctorName = user.title + " " + doctorName;
            }
            if (!TextUtils.isEmpty(user.consultantType)) {
                doctorType = user.consultantType;
            }
        }

        txtDoctorType.setText(doctorType);
        txtDoctor.setText(doctorName);

        // The layout height of the avatar is kept on the view so a row without a consultant can restore it.
        Object defaultAvatarHeight = imgDoctorAvatar.getTag(R.id.img_appointment_doctor_avatar);
        if (defaultAvatarHeight == null) {
            defaultAvatarHeight = imgDoctorAvatar.getLayoutParams().height;
            imgDoctorAvatar.setTag(R.id.img_appointment_doctor_avatar, defaultAvatarHeight);
        }

        if (user != null) {
            String imgUrl = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            ((RootActivity) activity).setProfileImage(imgDoctorAvatar, imgUrl, false);
            // A consultant row gets an avatar 35% of the screen width tall: a 1080 px wide screen
            // gives 1080*35/100 = 378 px, and integer division drops any fraction. Because rows
            // are recycled, this enlarged height stays on the view, which is why the else branch
            // restores the saved height.
            imgDoctorAvatar.getLayoutParams().height = (Global.getScreenWidth(activity) * 35) / 100;
        } else {
            imgDoctorAvatar.setImageResource(R.drawable.ic_avatar_placeholder);
            imgDoctorAvatar.getLayoutParams().height = (Integer) defaultAvatarHeight;
            imgDoctorAvatar.requestLayout();
        }

        TicketStatus status = TicketStatus.fromString(model.dto.status);
        txtTime.setText(DateUtil.formattedLongDate(model.dto.appointmentDate));

        String dateLabel;

        if(isActiveAppointment){

            // Join is enabled only when the ticket's joinFlag is set, and otherwise is drawn at
            // 40% opacity, so a disabled button still takes up its space.
            btnJoin.setEnabled(model.dto.joinFlag);
            btnJoin.setAlpha(btnJoin.isEnabled() ? 1f : 0.4f);

            // An ACTIVE ticket shows "Bitir" and reports true to onCancel, which the fragment uses
            // to close the ticket rather than cancel it. Any other status shows "İptal" and
            // reports false.
            btnCancel.setText(status == TicketStatus.ACTIVE ? "Bitir" : "İptal");

            btnCancel.setOnClickListener(v -> actionListener.onCancel(model, status == TicketStatus.ACTIVE));
            btnJoin.setOnClickListener(v -> actionListener.onJoin(model));

            Date startDate = DateUtil.getDate(model.dto.appointmentDate);
            // Counts forward from now to the appointment start.
            dateLabel = DateUtil.getFriendlyTimeUntil(new Date(),startDate);

        }else{

            // Hiding without ever restoring is enough, because the mode never changes for this
            // adapter, so no recycled row needs the buttons back.
            btnJoin.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);

            Date date = DateUtil.getDate(model.dto.createdDate);
            // Counts from the ticket's creation up to now, the reverse direction of the active
            // branch.
            dateLabel = DateUtil.getFriendlyTimeDifference(date,new Date());
        }

        txtAgo.setText("(" + dateLabel + ")");
    }
}
