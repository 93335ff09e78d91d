package com.zenrotor.gamesdk.util;

import android.content.Context;

/**
 * Finds a resource id at run time from a name written as in code, "R.type.name", so the SDK
 * needs no generated R class of the host's package.
 */
public class MResource {

    /**
     * Answers 0 when the package has no such resource.
     */
    public static int getIdByName(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
