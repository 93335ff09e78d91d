/*
 * Keeps the activity and callback from the latest call that hands them in, for a subclass to read
 * through the two getters. Init, login, exit and pay replace both. Upload-info and real-name
 * replace only the activity, because they pass the stored callback back to handIn. Init-success,
 * logout and destroy only log. Every call logs under one tag, so the order of base calls can be
 * read back from the log.
 */
package com.valbetro.base;

import android.app.Activity;
import android.util.Log;

import com.yyrh.constant.RoleInfo;

import java.util.HashMap;

/**
 * The aggregator's base for a channel adapter. It keeps the activity and callback that the game
 * last handed in; an adapter overrides the calls its channel serves and calls through super first.
 */
public class BaseSDK {

	private static final String TAG = "BaseSDK";

	private Activity activity;

	private ChannelSdkCallback sdkCallback;

	public Activity getActivity() {
		return activity;
	}

	public ChannelSdkCallback getSdkCallback() {
		return sdkCallback;
	}

	/**
	 * Overwrites both fields each time, so a later call drops what an earlier one stored.
	 */
	private void handIn(String call, Activity activity, ChannelSdkCallback sdkCallback) {
		this.activity = activity;
		this.sdkCallback = sdkCallback;
		Log.i(TAG, call);
	}

	public void SDKInit(Activity activity, ChannelSdkCallback sdkCallback) {
		handIn("SDKInit", activity, sdkCallback);
	}

	public void SDKInitSuccess(String msg) {
		Log.i(TAG, "SDKInitSuccess: " + msg);
	}

	public void SDKLogin(Activity activity, ChannelSdkCallback sdkCallback) {
		handIn("SDKLogin", activity, sdkCallback);
	}

	public void SDKUploadInfo(String uploadType, Activity activity, RoleInfo roleInfo) {
		// The role is not read here; only the upload type is appended to the logged call name.
		handIn("SDKUploadInfo " + uploadType, activity, sdkCallback);
	}

	public void SDKLogout() {
		Log.i(TAG, "SDKLogout");
	}

	public void SDKExit(Activity activity, ChannelSdkCallback sdkCallback) {
		handIn("SDKExit", activity, sdkCallback);
	}

	public void SDKPay(Activity activity, HashMap<String, Object> orderInfo, ChannelSdkCallback sdkCallback) {
		handIn("SDKPay", activity, sdkCallback);
	}

	public void onGetChannelRealNameInfo(Activity activity) {
		handIn("onGetChannelRealNameInfo", activity, sdkCallback);
	}

	/**
	 * Only logs; the stored activity and callback stay set after destroy.
	 */
	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}
}
