// Stand-in for BlurDialogFragment (fr.tvbarthel), not served by a reachable registry: the window
// behind the dialog is dimmed instead of blurred.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

/**
 * The blur hooks are kept for subclasses to override; only isDimmingEnable() changes anything,
 * making the dim darker.
 */
public class BlurDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(isDimmingEnable() ? 0.6f : 0.4f);
        }
    }

    protected float getDownScaleFactor() {
        return 4f;
    }

    protected int getBlurRadius() {
        return 8;
    }

    protected boolean isDimmingEnable() {
        return false;
    }
}
