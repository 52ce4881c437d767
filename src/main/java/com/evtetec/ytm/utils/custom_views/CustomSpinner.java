/*
 * A null listener is allowed; the popup then opens and closes as usual with nothing reported.
 */
package com.evtetec.ytm.utils.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports its popup opening (on performClick) and closing (when the window it sits in
 * regains focus).
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onPopupWindowOpened(Spinner spinner);

        void onPopupWindowClosed(Spinner spinner);
    }

    private OnSpinnerEventsListener listener;
    private boolean popupOpen;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Set before the popup opens, so the later return of window focus can be matched to this
        // open.
        popupOpen = true;
        if (listener != null) {
            listener.onPopupWindowOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The popup takes focus from the window, so focus coming back while the flag is set means
        // it closed. Clearing the flag reports each open only once.
        if (popupOpen && hasWindowFocus) {
            popupOpen = false;
            if (listener != null) {
                listener.onPopupWindowClosed(this);
            }
        }
    }
}
