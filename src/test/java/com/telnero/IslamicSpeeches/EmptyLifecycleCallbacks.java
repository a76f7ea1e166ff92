/*
 * Supplies an empty body for every ActivityLifecycleCallbacks method, so a test can subclass it
 * and override only the callback it needs.
 */
package com.telnero.IslamicSpeeches;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks that do nothing, for tests to override the one they watch. */
class EmptyLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle bundle) { }
    public void onActivityStarted(Activity activity) { }
    public void onActivityResumed(Activity activity) { }
    public void onActivityPaused(Activity activity) { }
    public void onActivityStopped(Activity activity) { }
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    public void onActivityDestroyed(Activity activity) { }
}
