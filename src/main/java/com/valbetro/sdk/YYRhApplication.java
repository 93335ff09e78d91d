/*
 * An Application subclass that adds nothing to the base onCreate.
 */
package com.valbetro.sdk;

import com.valbetro.base.BaseApplication;

public class YYRhApplication extends BaseApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();

	}
}
