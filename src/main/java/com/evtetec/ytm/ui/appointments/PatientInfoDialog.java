/*
 * Shows a patient's profile in a cancelable dialog with a transparent style: name, avatar loaded
 * by Glide, age, gender, country, city, birth time and birth place. setUser must be called before
 * the dialog is created, because onCreateDialog inflates the binding and fills it from that user
 * straight away.
 */
package com.evtetec.ytm.ui.appointments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.PatientInfoLayoutBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.DateUtil;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.util.Objects;

public class PatientInfoDialog extends BaseBlurDialogFragment {

    PatientInfoLayoutBinding binding;
    User user;


    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);

        binding = PatientInfoLayoutBinding.inflate(LayoutInflater.from(getActivity()));

        patientInfo(user);

        builder.setView(binding.getRoot());

        AlertDialog dlg = builder.create();
        dlg.setCancelable(true);
        // Both the back button and a tap outside dismiss the dialog.
        dlg.setCanceledOnTouchOutside(true);

        return dlg;
    }

    private void patientInfo(User user) {

        // Any exception, including one from a null user, is printed and leaves the layout partly
        // filled. Because age is computed first, a failing birthday parse leaves root at its
        // layout visibility.
        try {

            String age = "...";
            if (user.birthday != null) {
                LocalDate startDate = DateUtil.getLocalDate(user.birthday);
                LocalDate endDate = LocalDate.now();
                // YEARS.between counts whole years only, so a birthday one day short of its 24th
                // anniversary gives 23.
                age = "" + ChronoUnit.YEARS.between(startDate, endDate);
            }

            binding.root.setVisibility(View.VISIBLE);
            binding.picName.tvPersonName.setText(user.name + " " + user.surname);

            String url = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            Glide.with(this).load(url).into(binding.picName.imgPersonAvatar);
            binding.tvAge.setText(age);
            // Any gender other than "F", including null, shows "Erkek". Each of the four text
            // fields below falls back to "..." when its value is null or empty.
            binding.tvGender.setText(Objects.equals(user.gender, "F") ? "Kadın" : "Erkek");
            binding.tvCountry.setText((user.country != null) && (!user.country.isEmpty()) ? user.country : "...");
            binding.tvCity.setText((user.city != null) && (!user.city.isEmpty()) ? user.city : "...");
            binding.tvBirthHours.setText((user.birthTime != null) && (!user.birthTime.isEmpty()) ? user.birthTime : "...");
            binding.tvBirthPlace.setText((user.birthPlace != null) && (!user.birthPlace.isEmpty()) ? user.birthPlace : "...");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
