/*
 * Base response; Service.processRequest treats a statusCode of zero, the default, as success.
 */
package com.evtetec.ytm.networking.service;

import java.io.Serializable;

public class ServiceResponse implements Serializable {
    public String message;
    public int statusCode = 0;
}
