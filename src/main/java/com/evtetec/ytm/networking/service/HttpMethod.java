/*
 * Names the four HTTP request methods the networking service can use.
 */
package com.evtetec.ytm.networking.service;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
