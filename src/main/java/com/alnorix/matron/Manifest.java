/*
 * Permission name constants for push messages, one for the cloud push service and two more for
 * device messaging.
 */
package com.alnorix.matron;

public final class Manifest {
  public static final class permission {
    /**
     * 阿里推送权限
     */
    public static final String MESSAGE = "com.alnorix.matron.push.permission.MESSAGE";

    public static final String C2D_MESSAGE = "com.alnorix.matron.permission.C2D_MESSAGE";

    /**
     * 用于接收由小米推送系统推送给设备的消息
     */
    public static final String MIPUSH_RECEIVE = "com.alnorix.matron.permission.MIPUSH_RECEIVE";
  }
}
