/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk.listener;

public interface OnLogoutListener {
    void logoutSuccess(int code, String msg, String data);

    void logoutError(int code, String msg, String data);
}
