/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk.model;

/**
 * A failed sign-in; this stand-in signs every request in, so it issues none.
 */
public class LoginErrorMsg {
}
