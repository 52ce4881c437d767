/*
 * One page of the doctor-info pager. onCreate reads a DoctorViewModel and a c_position from the
 * arguments. onViewCreated then shows the bio for position 0 or any other value, education for
 * position 1 and career for position 2. When education or career is null, a fixed placeholder text
 * is shown instead.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtetec.ytm.databinding.FragmentDoctorInfoChildBinding;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;

public class DoctorInfoChildFragment extends Fragment {
    FragmentDoctorInfoChildBinding binding;
    DoctorViewModel doctorViewModel;
    int position;
    /**
     * An instance method, so callers create a throwaway fragment to call it. It returns a new
     * fragment with the bundle attached as its arguments.
     */
    public DoctorInfoChildFragment newInstance(Bundle b) {
        DoctorInfoChildFragment newFragment = new DoctorInfoChildFragment();
        newFragment.setArguments(b);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDoctorInfoChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            doctorViewModel= (DoctorViewModel) getArguments().getSerializable("doctorViewModel");
            // A missing c_position defaults to 0, which shows the bio.
            position= getArguments().getInt("c_position",0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // doctorViewModel has to arrive through the arguments, because it is dereferenced here
        // unconditionally. A null bio falls through to setText(null), which leaves the view empty.
        String text=doctorViewModel.dto.bio;
        // Example: position 2 with career null shows the placeholder, while position 1 with
        // education set shows the education text.
        if (position==2){
            if (doctorViewModel.dto.career==null){
                text="Uzmanlık bilgisi yok.";
            }else {
                text=doctorViewModel.dto.career;
            }
        }else if (position==1){
            if (doctorViewModel.dto.education==null){
                text="Sertifika bilgisi yok.";
            }else {
                text=doctorViewModel.dto.education;
            }
        }
        binding.tvInfoDoctor.setText(text);
    }
}
