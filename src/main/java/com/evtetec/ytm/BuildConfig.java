package com.evtetec.ytm;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.evtetec.ytm";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String ENVIRONMENT = "Prod";
   public static final String FLAVOR = "prod";
   public static final int VERSION_CODE = 24;
   public static final String VERSION_NAME = "1.3.0";
}
