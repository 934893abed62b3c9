package com.dordarel.SSFree;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
