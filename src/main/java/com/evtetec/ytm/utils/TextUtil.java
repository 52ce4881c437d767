/*
 * Styles TextView content by finding a word in the view's current text, wrapping the matched range
 * in a custom typeface span or a foreground color span, then writing the spanned text back. The
 * two Poppins typefaces are loaded once as statics and shared by every method. The whole-view
 * setters apply them directly with setTypeface instead of spans. Helpers for left padding and
 * null-or-empty checks sit beside them.
 */
package com.evtetec.ytm.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evtetec.ytm.App;

public class TextUtil {

    /**
     * Loaded from assets when the class is first used, so App.getContext() must already return a
     * context at that point, otherwise class initialization fails.
     */
    public static Typeface poppinsBold = Typeface.createFromAsset(App.getContext().getAssets(), "fonts/poppins_bold.ttf");
    public static Typeface poppinsRegular = Typeface.createFromAsset(App.getContext().getAssets(), "fonts/poppins_regular.ttf");


    /**
     * Prepends c until the result reaches strlen characters. For example, c='0', text "7" and
     * strlen 3 give "007", while text already as long as strlen, such as "1234" with strlen 3,
     * comes back unchanged.
     */
    public static String padLeftCharacter(Character c, String text, int strlen) {
        if (text.length() >= strlen) {
            return text;
        }
        StringBuilder padded = new StringBuilder();
        while (padded.length() < strlen - text.length()) {
            padded.append(c);
        }
        padded.append(text);  // append original String to pad string front
        return padded.toString();
    }

    /**
     * Bolds every occurrence of word, not just the first. Because the search resumes at wordIdx +
     * 1, overlapping matches count too, so "aa" in "aaa" gets spans at 0–2 and 1–3.
     */
    public static void makeAllTextBold(TextView textView, String word) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());

        String desc = textView.getText().toString();
        int wordIdx = desc.indexOf(word);
        while (wordIdx >= 0) {
            // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either end of the span take
            // the same style.
            charSequence.setSpan(new CustomTypefaceSpan(poppinsBold), wordIdx, wordIdx + word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            wordIdx = desc.indexOf(word, wordIdx + 1);
        }

        textView.setText(charSequence);
    }

    public static void colorizeAllText(TextView textView, String word, int color) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());

        String desc = textView.getText().toString();
        int wordIdx = desc.indexOf(word);
        while (wordIdx >= 0) {
            charSequence.setSpan(new ForegroundColorSpan(color), wordIdx, wordIdx + word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            wordIdx = desc.indexOf(word, wordIdx + 1);
        }
        textView.setText(charSequence);
    }


    /**
     * Colors only the first occurrence; when the word is absent the method returns before setText,
     * leaving the view untouched.
     */
    public static void colorizeText(TextView textView, String word, int color) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        ForegroundColorSpan spanColored = new ForegroundColorSpan(color);
        String desc = textView.getText().toString();
        int wordIdx = desc.indexOf(word);
        if (wordIdx == -1) {
            return;
        }
        charSequence.setSpan(spanColored, wordIdx, wordIdx + word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }

    public static void makeTextBold(TextView textView, String word) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsBold);

        int wordIdx = textView.getText().toString().indexOf(word);
        if (wordIdx == -1) {
            return;
        }
        charSequence.setSpan(customTypefaceSpan, wordIdx, wordIdx + word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);

    }

    /**
     * Applies the same poppinsBold span as makeTextBold(TextView, String), so both produce
     * identical output.
     */
    public static void makeTextDemiBold(TextView textView, String word) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsBold);

        int wordIdx = textView.getText().toString().indexOf(word);
        if (wordIdx == -1) {
            return;
        }
        charSequence.setSpan(customTypefaceSpan, wordIdx, wordIdx + word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }

    /**
     * Spans the whole text from 0 to its length; spans already in the copied text are kept, and
     * the new one is added over them.
     */
    public static void makeTextBold(TextView textView) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsBold);

        charSequence.setSpan(customTypefaceSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }

    public static void setTypefaceBold(TextView textView) {
        textView.setTypeface(poppinsBold);
    }

    public static void setTypefaceMedium(TextView textView) {
        textView.setTypeface(poppinsRegular);
    }

    /**
     * Sets poppinsBold, the same typeface as setTypefaceBold.
     */
    public static void setTypefaceDemiBold(TextView textView) {
        textView.setTypeface(poppinsBold);
    }

    public static void makeButtonDemiBold(AppCompatButton button) {
        button.setTypeface(poppinsBold);
    }

    public static void makeTextDemiBold(TextView textView) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsBold);

        charSequence.setSpan(customTypefaceSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }

    public static void makeTextRegular(TextView textView) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsRegular);

        charSequence.setSpan(customTypefaceSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }

    public static void makeTextMedium(TextView textView) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(textView.getText());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(poppinsRegular);
        charSequence.setSpan(customTypefaceSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(charSequence);
    }


    /**
     * Returns true for null or a zero-length string; a string of spaces such as " " counts as not
     * empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || TextUtils.isEmpty(value);
    }
}
