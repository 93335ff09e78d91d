/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk.model;

/**
 * Why a payment was not made.
 */
public class PaymentErrorMsg {
    public int code;
    public String msg;
}
