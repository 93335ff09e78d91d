/*
 * Stand-in for Robust's hot-patch redirect (not served by Maven Central): a small working
 * replacement of what the project calls.
 */
package com.meituan.robust;

public class PatchProxy {

    /**
     * Runs the patch when one is set and handles methodKey; null tells the caller to run its own
     * body.
     */
    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, String methodKey) {
        if (redirect == null || !redirect.handles(methodKey)) {
            return null;
        }
        return new PatchProxyResult(redirect.invoke(methodKey, args, isStatic ? null : current));
    }
}
