/*
 * Reply to logout with no fields beyond those of ServiceResponse.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class LogoutResponse extends ServiceResponse {
}
