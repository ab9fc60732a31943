/*
 * String constants for the app's custom permission names, each prefixed with the com.welvimex
 * package, so code can check or request them by name.
 */
package com.welvimex;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.welvimex.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.welvimex.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.welvimex.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.welvimex.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.welvimex.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.welvimex.permission.PUSH_WRITE_PROVIDER";
  }
}
