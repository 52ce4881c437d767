/*
 * Shows a full-screen profile of the doctor passed as the Serializable extra "doctorViewModel":
 * the name, a rating line, and a three-page pager for bio, career and education with a dot
 * indicator. Tab buttons move the pager. Every page change then goes through pageSelected and the
 * dot loop, so the buttons and dots stay in step whether the user taps a tab or swipes.
 */
package com.evtetec.ytm.ui.conference;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityCallDoctorInfoBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.ui.doctordetails.DoctorInfoPagerAdapter;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CallDoctorInfoActivity extends RootActivity {

    ActivityCallDoctorInfoBinding binding;
    DoctorViewModel doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallDoctorInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The extra must be present, because refresh reads doctor without a null check.
        doctor = (DoctorViewModel) getIntent().getExtras().getSerializable("doctorViewModel");
        refresh();
    }

    void refresh(){
        binding.txtCallDoctorInfoName.setText(doctor.doctorFullName);

        User dto = doctor.dto;
        // This order sets the page indexes, 0 bio, 1 career and 2 education, which the tab buttons
        // and pageSelected rely on.
        refreshDoctorInfo(Arrays.asList(dto.bio, dto.career, dto.education));
        setButtonTabListeners();
        // The change listener is added only after the adapter is set, so page 0 is marked selected
        // here.
        pageSelected(0);

        // With a Turkish locale, exactly one fraction digit and no grouping, an average of 4 is
        // shown as "4,0" and 1234.56 as "1234,6".
        if(dto.surveyCount > 0){
            NumberFormat format = NumberFormat.getNumberInstance(new Locale("tr","TR"));
            format.setMaximumFractionDigits(1);
            format.setMinimumFractionDigits(1);
            format.setGroupingUsed(false);

            String averageStr = format.format(dto.surveyAvg);
            binding.txtCallDoctorInfoRating.setText(averageStr);
            // A count of 12 reads "(12 değerlendirme)". With no surveys the rating is hidden and
            // the count view shows a not-yet-rated text instead.
            binding.txtCallDoctorInfoRateCount.setText(String.format("(%d değerlendirme)",dto.surveyCount));
            binding.txtCallDoctorInfoRateCount.setVisibility(View.VISIBLE);
        }
        else{
            binding.txtCallDoctorInfoRating.setVisibility(View.GONE);
            binding.txtCallDoctorInfoRateCount.setText("Henüz puanlanmadı");
        }
    }

    void refreshDoctorInfo(List<String> pageList){
        DoctorInfoPagerAdapter pagerAdapter = new DoctorInfoPagerAdapter(this, pageList);
        binding.pagerDoctorInfo.setAdapter(pagerAdapter);
        // One dot is created per page of the adapter.
        final int dotsCount = pagerAdapter.getCount();
        ImageView[] dots = new ImageView[dotsCount];
        final Drawable dotActive = ContextCompat.getDrawable(this, R.drawable.ic_small_slider_dot_active);
        final Drawable dotPassive = ContextCompat.getDrawable(this, R.drawable.ic_small_slider_dot_passive);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(dotPassive);
            // All dots share one params object, and the margins are raw pixels, 8 on the left and
            // right of each dot.
            params.setMargins(8, 0, 8, 0);
            binding.doctorInfoDotsIndicator.addView(dots[i], params);
        }
        // The first dot starts active to match the initial page.
        dots[0].setImageDrawable(dotActive);
        binding.pagerDoctorInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageSelected(position);
                // Exactly one dot, the one at the new position, is shown as active after each
                // change.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(position == i ? dotActive : dotPassive);
                }
            }
        });
    }

    void setButtonTabListeners(){
        binding.btnDoctorInfo.setOnClickListener(v->{
            selectPage(0);
        });
        binding.btnDoctorCareer.setOnClickListener(v->{
            selectPage(1);
        });
        binding.btnDoctorEducation.setOnClickListener(v->{
            selectPage(2);
        });
    }

    void selectPage(int page){
        // Smooth-scrolls the pager. The resulting onPageSelected updates the buttons and the dots.
        binding.pagerDoctorInfo.setCurrentItem(page,true);
    }

    /**
     * Pages outside 0–2 leave the button states unchanged.
     */
    void pageSelected(int page){
        switch (page){
            case 0:
                binding.btnDoctorInfo.setSelected(true);
                binding.btnDoctorCareer.setSelected(false);
                binding.btnDoctorEducation.setSelected(false);
                break;
            case 1:
                binding.btnDoctorInfo.setSelected(false);
                binding.btnDoctorCareer.setSelected(true);
                binding.btnDoctorEducation.setSelected(false);
                break;
            case 2:
                binding.btnDoctorInfo.setSelected(false);
                binding.btnDoctorCareer.setSelected(false);
                binding.btnDoctorEducation.setSelected(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
