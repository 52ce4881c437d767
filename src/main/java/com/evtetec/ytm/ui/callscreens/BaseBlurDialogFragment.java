package com.evtetec.ytm.ui.callscreens;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evtetec.ytm.RootActivity;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

/**
 * Base for the blurred dialogs. It keeps the host as RootActivity so subclasses can call its
 * progress and navigation helpers.
 */
public class BaseBlurDialogFragment extends BlurDialogFragment {

    RootActivity activity;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a RootActivity.
        activity = (RootActivity) context;
    }

    @Override
    protected float getDownScaleFactor() {
        return 2.0f; // Allow to customize the down scale factor.
    }

    @Override
    protected int getBlurRadius() {
        return 8; // Allow to customize the blur radius factor.
    }

    @Override
    protected boolean isDimmingEnable() {
        return true; // Enable the dimming effect.
    }
}
