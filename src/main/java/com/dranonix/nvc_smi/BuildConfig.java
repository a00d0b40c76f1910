package com.dranonix.nvc_smi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dranonix.nvc_smi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "1.9.76";
}
