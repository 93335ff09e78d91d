/*
 * Stand-in for Robust's hot-patch redirect (not served by Maven Central): a small working
 * replacement of what the project calls.
 */
package com.meituan.robust;

/**
 * A patch set on a class: it handles the methods whose keys it names.
 */
public interface ChangeQuickRedirect {
    boolean handles(String methodKey);

    /**
     * The patched body of the method; target is null for a static method.
     */
    Object invoke(String methodKey, Object[] args, Object target);
}
