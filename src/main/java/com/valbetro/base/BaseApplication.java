package com.valbetro.base;

import android.app.Application;
import android.util.Log;

/**
 * The aggregator's application base that each channel's application extends.
 */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("BaseApplication", "application started: " + getClass().getName());
	}
}
