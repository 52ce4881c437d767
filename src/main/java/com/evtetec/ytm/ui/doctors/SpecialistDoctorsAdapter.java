/*
 * Shows consultants as grid cards with an avatar, the full name with an optional title, a
 * one-decimal rating, the consultant type and a two-decimal price. The constructor merges the
 * consultants of every CategorizedDoctorsViewModel into one list, in category order. Tapping a
 * card serializes its DoctorViewModel into a Bundle and opens SpecialistDoctorAppointmentActivity
 * through RootActivity.presentActivity. Avatar loading checks with instanceof that the activity is
 * a RootActivity, but openActivity casts it directly, so taps work only when the adapter is built
 * with a RootActivity.
 */
package com.evtetec.ytm.ui.doctors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.ui.auth.SpecialistDoctorAppointmentActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpecialistDoctorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final LayoutInflater mInflater;
    Activity activity;
    ArrayList<DoctorViewModel> consultants;

    public SpecialistDoctorsAdapter(Activity activity, List<CategorizedDoctorsViewModel> models) {
        this.activity = activity;
        // The inflater comes from App.getContext(), not from the activity passed in.
        mInflater = LayoutInflater.from(App.getContext());
        this.consultants = new ArrayList<>();
        // Categories holding 3 and 2 consultants give 5 rows, with positions 0 to 2 taken from the
        // first category.
        for (CategorizedDoctorsViewModel category : models) {
            this.consultants.addAll(category.consultants);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_specialist_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;
            Context context = holder.itemView.getContext();

            final DoctorViewModel model = consultants.get(position);

            // A null dto resets every text, the avatar and the click handler before returning.
            // Without that, a recycled holder would keep showing, and on tap open, the doctor it
            // held before.
            if (model.dto != null) {
                // Directory and file name are concatenated with no separator, so
                // profileImageDirectory must end with one.
                String imageUrl = Constants.mediaServerUrl + model.dto.profileImageDirectory + model.dto.profileImage;
                if (activity instanceof RootActivity) {
                    ((RootActivity) activity).setProfileImage(viewHolder.imgAvatar, imageUrl, true);
                }
                // The avatar's height is 45 percent of the screen width, computed in integers with
                // the multiplication first. On a 1080 px wide screen that is 1080*45/100 = 486.
                viewHolder.imgAvatar.getLayoutParams().height = Global.getScreenWidth(activity) * 45/100;
            } else {
                viewHolder.imgAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_placeholder));
                viewHolder.txtDoctor.setText("");
                viewHolder.txtRating.setText("");
                viewHolder.txtDoctorType.setText("");
                viewHolder.txtDoctorPrice.setText("");
                viewHolder.contentConstraintLayout.setOnClickListener(null);
                return;
            }

            String doctor = model.dto.name + " " + model.dto.surname;
            // TextUtils.isEmpty covers both null and "". Name "Jane", surname "Doe" and title
            // "Dr." give "Dr. Jane Doe"; with no title the text is "Jane Doe".
            if (!TextUtils.isEmpty(model.dto.title)) {
                doctor = model.dto.title + " " + doctor;
            }
            viewHolder.txtDoctor.setText(doctor);

            // The US English locale forces a dot as decimal separator, and exactly one fraction
            // digit is kept: 4.0 shows as "4.0" and 4.67 as "4.7".
            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("en", "US"));
            numberFormat.setMaximumFractionDigits(1);
            numberFormat.setMinimumFractionDigits(1);
            numberFormat.setGroupingUsed(false);
            String rate = numberFormat.format(model.dto.surveyAvg);
            viewHolder.txtRating.setText(rate);
            // Only this path sets clRate's visibility; the null-dto branch leaves it as it was.
            viewHolder.clRate.setVisibility(View.VISIBLE);
            viewHolder.txtDoctorType.setText(model.dto.consultantType);

            double price = model.dto.netPrice;

            // Turkish formatting uses a comma for decimals, and grouping is off. For example
            // 1250.5 shows as "1250,50" with no thousands separator.
            NumberFormat numberFormatPrice = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
            numberFormatPrice.setMaximumFractionDigits(2);
            numberFormatPrice.setMinimumFractionDigits(2);
            numberFormatPrice.setGroupingUsed(false);
            String finalAmount = numberFormatPrice.format(price);
            viewHolder.txtDoctorPrice.setText(finalAmount);

            // Card taps always open the screen with isAbout set to false.
            viewHolder.contentConstraintLayout.setOnClickListener(view -> {
                openActivity(model, false);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return consultants != null ? consultants.size() : 0;
    }

    /**
     * SpecialistDoctorAppointmentActivity must read these extras back under the same keys,
     * "doctorViewModel" and "isAbout".
     */
    void openActivity(final DoctorViewModel doctorViewModel, boolean isAbout) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("doctorViewModel", doctorViewModel);
        bundle.putBoolean("isAbout", isAbout);
        ((RootActivity) activity).presentActivity(SpecialistDoctorAppointmentActivity.class, bundle, false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout contentConstraintLayout;
        ConstraintLayout contentConstraintLayout2;
        LinearLayoutCompat clRate;
        LinearLayoutCompat llAbout;
        LinearLayoutCompat llAppointment;
        CustomTextView txtRateCount;
        CustomTextView txtRating;
        CustomTextView txtDoctor;
        ImageView imgAvatar;
        CustomTextView txtDoctorType;
        CustomTextView txtDoctorPrice;
        CustomTextView txtCurrency;

        /**
         * Every view is looked up once here. onBindViewHolder writes only to the avatar, the name,
         * rating, type and price texts, clRate and the tap target.
         */
        ViewHolder(View itemView) {
            super(itemView);
            contentConstraintLayout = itemView.findViewById(R.id.contentConstraintLayout);
            contentConstraintLayout2 = itemView.findViewById(R.id.contentConstraintLayout2);
            clRate = itemView.findViewById(R.id.clRate);
            llAbout = itemView.findViewById(R.id.ll_about);
            llAppointment = itemView.findViewById(R.id.ll_appointment);
            txtRateCount = itemView.findViewById(R.id.txt_specialist_doctor_rate_count);
            txtRating = itemView.findViewById(R.id.txt_specialist_doctor_rating);
            txtDoctor = itemView.findViewById(R.id.txt_specialist_doctor);
            imgAvatar = itemView.findViewById(R.id.img_specialist_doctor_avatar);
            txtDoctorType = itemView.findViewById(R.id.txt_specialist_doctor_type);
            txtDoctorPrice = itemView.findViewById(R.id.txt_specialist_doctor_price);
            txtCurrency = itemView.findViewById(R.id.tv_currency);
        }
    }
}
