/*
 * Reply carrying a user and a token set; the tokens field is named token here, not tokens as in
 * LoginResponse.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class TokenResponse extends ServiceResponse {
    public User user;
    public Tokens token;
}
