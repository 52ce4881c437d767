package com.evtetec.ytm.utils;

public class Constants {

    /**
     * The test servers are the stub servers of stubs/ on this machine. The production hosts are
     * not known, so the production REST and signalling URLs stay empty and the media and
     * video API URLs, which the screens read directly, are the test ones.
     */
    public static String serverUrlTest = "http://localhost:8080/";
    public static String signalServerUrlTest = "ws://localhost:8080/signal";
    public static String mediaServerUrlTest = "https://localhost:8443/";
    public static String vimeoApiUrlTest = "http://localhost:8080/vimeo/";

    public static String serverUrl = "";
    public static String signalServerUrl = "";
    public static String mediaServerUrl = mediaServerUrlTest;
    public static String vimeoApiUrl = vimeoApiUrlTest;

    public static String dev = "";

    public static boolean IS_VIEWED_CHILD_FRAGMENT = false;
}
