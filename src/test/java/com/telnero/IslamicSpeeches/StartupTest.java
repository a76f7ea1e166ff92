/*
 * Checks start-up: the splash screen syncs and then opens the category list, leaving the splash
 * early opens nothing, and a missing font yields no typeface. The list test builds the category
 * screen from the very intent the splash started, so it sees what a user would after launch.
 */
package com.telnero.IslamicSpeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.activities.CartegoryActivity;
import com.telnero.IslamicSpeeches.activities.Splashscreen;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.utils.TypeFace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartupTest extends AppTestBase {

    @Test
    public void splashSyncsAndOpensTheCategoryList() {
        final Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CartegoryActivity.class.getName(), next.getComponent().getClassName());

        CartegoryActivity list = Robolectric.buildActivity(CartegoryActivity.class, next).setup().get();
        ListView categories = list.findViewById(R.id.listCategory);
        // The adapter fills once the sync lands, so poll for all three categories.
        waitFor(() -> categories.getAdapter().getCount() == 3);
        categories.measure(0, 0);
        categories.layout(0, 0, 480, 2000);
        assertEquals("Weekly Bayanat", ((TextView) categories.getAdapter().getView(0, null, categories).findViewById(R.id.title)).getText().toString());
        // The three rows shown are the three stored in the database.
        assertEquals(3, DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).getCategory().size());
    }

    @Test
    public void leavingTheSplashBeforeItsWaitEndsOpensNothing() throws Exception {
        ActivityController<Splashscreen> splash = Robolectric.buildActivity(Splashscreen.class).setup();
        // the start-up work, which starts the wait, has run once its sync has landed
        waitFor(() -> db().getCategory().size() == 3);
        // Pausing, stopping and destroying the splash before its wait runs out must cancel the
        // hand-off.
        splash.pause().stop().destroy();
        // The sleep must outlast the splash's wait, and idling the main looper then runs anything
        // it had posted, so a surviving hand-off would show up as a started activity.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void aMissingFontGivesNoTypeface() {
        // TypeFace.get reports a missing font asset by returning null rather than throwing.
        assertNull(TypeFace.get(app(), "missing.ttf"));
    }
}
