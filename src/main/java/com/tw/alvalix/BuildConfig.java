/**
 * The build's constants, as the Android build would generate them for this app; only the flag
 * the code reads.
 */
package com.tw.alvalix;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
