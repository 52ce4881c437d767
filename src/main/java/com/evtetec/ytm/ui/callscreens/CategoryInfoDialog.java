package com.evtetec.ytm.ui.callscreens;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.CategoryInfoDialogBinding;
import com.evtetec.ytm.utils.Global;

/**
 * Info dialog with a title and scrollable text. Its card grows with the text up to a
 * screen-relative cap.
 */
public class CategoryInfoDialog extends BaseBlurDialogFragment {
    CategoryInfoDialogBinding binding;
    String titleText = "";
    String message;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = CategoryInfoDialogBinding.inflate(LayoutInflater.from(getActivity()));

        // The card spans the screen width minus 25 dp.
        binding.cardViewContent.getLayoutParams().width = Global.getScreenWidth(getActivity()) - Global.dpToPx(25f);
        binding.cardViewContent.setLayoutParams(binding.cardViewContent.getLayoutParams());
        binding.tvTitle.setText(titleText);
        binding.tvContent.setText(message);
        binding.btnClose.setOnClickListener(v -> dismiss());

        // Listens on the scroll view's tree but measures tvContent's height.
        binding.scrollCallAgreement.getViewTreeObserver().addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(getActivity(), binding.tvContent, binding.cardViewContent));

        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    // Grows the card with its content, up to 80% of the screen height.
    private static class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final CardView cardView;
        private final int maxHeight;

        public OnViewGlobalLayoutListener(Activity activity, View view, CardView cardView) {
            this.view = view;
            this.cardView = cardView;
            // Computed once at construction, e.g. a 2000 px screen gives a cap of 1600 px.
            this.maxHeight = ((Global.getScreenHeight(activity) * 80) / 100);
        }

        @Override
        public void onGlobalLayout() {
            // Adds 250 dp of room for the title and button to the text height. For example, 750 px
            // plus 1000 px of text is 1750 px, which is cut to a 1600 px cap. The params are set
            // only when the height differs, since setting them asks for another layout pass.
            int newHeight = Global.dpToPx(250f) + view.getHeight();
            if (this.cardView.getLayoutParams().height == Math.min(newHeight, maxHeight)) return;
            this.cardView.getLayoutParams().height = Math.min(newHeight, maxHeight);
            this.cardView.setLayoutParams(this.cardView.getLayoutParams());
        }
    }
}
