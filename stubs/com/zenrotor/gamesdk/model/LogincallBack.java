/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk.model;

/**
 * The signed-in member.
 */
public class LogincallBack {
    public String mem_id;
    public String user_token;
}
