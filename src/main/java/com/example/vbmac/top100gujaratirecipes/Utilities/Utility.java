/*
 * Starts an activity of the given class from the calling one; launchExitIntent delegates to
 * launchEntryIntent, so both build the same explicit intent.
 */
package com.example.vbmac.top100gujaratirecipes.Utilities;

import android.app.Activity;
import android.content.Intent;

public class Utility {

    public static void launchEntryIntent(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void launchExitIntent(Activity activity, Class<?> cls) {
        launchEntryIntent(activity, cls);
    }
}
