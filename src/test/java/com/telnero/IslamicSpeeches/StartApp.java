/*
 * Launches the app through its launcher intent, follows the first screen the launcher activity
 * starts, waits until that screen's category list fills, then prints the categories and the drawer
 * entries to standard output. The launcher class comes from the package manager, not a name in
 * this code, so the run follows whatever the app declares as its entry.
 */
package com.telnero.IslamicSpeeches;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user does, from its LAUNCHER activity, against the library server stand-in,
 * and prints what the category list screen shows. Not part of the test run; start it with
 * mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Unchecked cast: the class named by the launch intent is loaded by reflection and must be
        // an Activity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("Started " + launcher.getSimpleName() + " (server " + System.getProperty("baayaan.server") + ")");
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The launcher hands off later, so poll until it has started the next screen.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is built from the intent it was sent, extras included.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        ListView categories = screen.findViewById(R.id.listCategory);
        waitFor(() -> categories.getAdapter().getCount() > 0);
        System.out.println("Now showing " + screen.getClass().getSimpleName() + ", categories:");
        // Category rows keep their text in R.id.title.
        print(categories.getAdapter(), categories, R.id.title);
        System.out.println("Drawer menu:");
        ListView menu = screen.findViewById(R.id.lstMenu);
        // 0 tells print that each drawer row is itself the TextView.
        print(menu.getAdapter(), menu, 0);
    }

    private static void print(ListAdapter adapter, ListView parent, int textId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View row = adapter.getView(i, null, parent);
            TextView text = textId == 0 ? (TextView) row : row.findViewById(textId);
            System.out.println("  - " + text.getText());
        }
    }
}
