package com.valbetro.base;

/**
 * What the game hands in to hear back from the channel.
 */
public interface ChannelSdkCallback {

	/**
	 * The channel login, as a JSON string.
	 */
	void onLoginChannelCallback(String result);

	void onLogOutCallback(String msg);
}
