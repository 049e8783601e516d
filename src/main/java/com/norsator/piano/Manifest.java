/*
 * Exposes the application's declared permission name as a compile-time string constant.
 */
package com.norsator.piano;

/** Application manifest */
public final class Manifest {

  /** Application permissions */
  public static final class permission {

    /**
     * The permission name begins with the application's package name.
     */
    public static final String C2D_MESSAGE = "com.norsator.piano.permission.C2D_MESSAGE";
  }
}
