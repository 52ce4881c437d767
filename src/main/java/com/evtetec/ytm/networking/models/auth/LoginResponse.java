/*
 * Reply to a login holding the issued tokens and the user record.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class LoginResponse extends ServiceResponse {
    public Tokens tokens;
    public User user;
}
