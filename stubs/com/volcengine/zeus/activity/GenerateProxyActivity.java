/*
 * Stand-in for the plugin framework's proxy activity (a host, not rebuilt here): it launches and
 * asks the stub which plugin package it stands for.
 */
package com.volcengine.zeus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class GenerateProxyActivity extends Activity {

    public abstract String getPluginPkgName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ZeusProxy", getClass().getName() + " proxies plugin " + getPluginPkgName());
    }
}
