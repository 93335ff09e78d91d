/*
 * Stand-in for the plugin framework's AppCompat proxy activity (a host, not rebuilt here): it
 * launches like GenerateProxyActivity and asks the stub which plugin package it stands for.
 */
package com.volcengine.zeus.activity;

public abstract class GenerateProxyAppCompatActivity extends GenerateProxyActivity {
}
