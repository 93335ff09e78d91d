/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk.model;

/**
 * A completed payment; this stand-in takes none, so it issues none.
 */
public class PaymentCallbackInfo {
}
