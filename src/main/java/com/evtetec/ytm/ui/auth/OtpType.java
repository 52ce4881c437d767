/*
 * Three OTP flows; their ordinals travel in intent extras, so order matters.
 */
package com.evtetec.ytm.ui.auth;

public enum OtpType {
    LOGIN,
    REGISTER,
    UPDATE
}
