/*
 * Stand-in for Robust's hot-patch redirect (not served by Maven Central): a small working
 * replacement of what the project calls.
 */
package com.meituan.robust;

/**
 * What a patched method answers in place of its own body.
 */
public class PatchProxyResult {
    public Object result;

    public PatchProxyResult(Object result) {
        this.result = result;
    }
}
