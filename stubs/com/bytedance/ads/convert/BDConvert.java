/*
 * Stand-in for the ad SDK's conversion API (not rebuilt here).
 */
package com.bytedance.ads.convert;

public class BDConvert {
    /**
     * When the conversion SDK was started; the launch it posts carries it.
     */
    public static long initTime;
}
