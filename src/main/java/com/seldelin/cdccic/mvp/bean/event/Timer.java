/*
 * Two public static, non-final ints (4 and 3); any assignment changes them process-wide.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class Timer {
    public static int DELAY_TEMP = 4;//计时器变量
    public static int SPACE_TEMP = 3;
}
