/*
 * Base fragment that hands navigation to its host activity and progress handling to
 * App.currentActivity. presentActivity and presentDialog both merge the host intent's extras with
 * the given bundle, with bundle entries winning, before starting an activity or showing a
 * CallAgreementFragment. onResume reports screenName on each resume, the same way RootActivity
 * does.
 */
package com.evtetec.ytm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtetec.ytm.ui.callscreens.CallAgreementFragment;

public class RootFragment extends Fragment {
    protected String screenName = "";

    /**
     * getActivity() is used without a null check, so the fragment must be attached; when finish is
     * true, the host activity is finished after the start.
     */
    protected void presentActivity(Class activityClass, Bundle bundle, boolean finish) {

        Intent intent = new Intent(getActivity(), activityClass);

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            if (bundle != null) extras.putAll(bundle);
            bundle = extras;
        }

        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);

        if (finish) getActivity().finish();
    }

    protected void presentDialog(Bundle bundle, boolean finish) {

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            if (bundle != null) extras.putAll(bundle);
            bundle = extras;
        }

        // Shown through the host's framework FragmentManager with an empty tag; when finish is
        // true, the host is finished right after show.
        CallAgreementFragment.newInstance(bundle).show(getActivity().getFragmentManager(), "");

        if (finish) getActivity().finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment's root view is fully transparent.
        getView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Goes to App.currentActivity rather than the host, and throws ClassCastException if that
     * activity is not a RootActivity.
     */
    public void createAndShowProgress() {

        ((RootActivity) App.currentActivity).createAndShowProgress();
    }

    @Override
    public void onDestroy() {

        Log.d("RootFragment", "onDestroy: " + getClass().getName());
        // Hides the progress of whichever activity is current, which may not be this fragment's
        // host.
        RootActivity activity = (RootActivity) App.currentActivity;
        if (activity != null) {

            activity.hideProgress();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getApp().recordScreenView(screenName);
    }
}
