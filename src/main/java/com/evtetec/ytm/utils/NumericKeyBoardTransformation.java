/*
 * Reuses the password transformation type but returns the source text unchanged, so typed
 * characters stay visible.
 */
package com.evtetec.ytm.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class NumericKeyBoardTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }
}
