/*
 * Access token, refresh token and the refresh token's expiry, each kept as a string.
 */
package com.evtetec.ytm.networking.models.auth;

public class Tokens {
    public String accessToken;
    public String refreshToken;
    public String refreshTokenExpiration;
}
