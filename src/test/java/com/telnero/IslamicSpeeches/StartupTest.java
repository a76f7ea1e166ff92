package com.telnero.IslamicSpeeches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.activities.CartegoryActivity;
import com.telnero.IslamicSpeeches.activities.Splashscreen;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartupTest extends AppTestBase {

    @Test
    public void splashSyncsAndOpensTheCategoryList() {
        final Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CartegoryActivity.class.getName(), next.getComponent().getClassName());

        CartegoryActivity list = Robolectric.buildActivity(CartegoryActivity.class, next).setup().get();
        ListView categories = list.findViewById(R.id.listCategory);
        waitFor(() -> categories.getAdapter().getCount() == 3);
        categories.measure(0, 0);
        categories.layout(0, 0, 480, 2000);
        assertEquals("Weekly Bayanat", ((TextView) categories.getAdapter().getView(0, null, categories).findViewById(R.id.title)).getText().toString());
        assertEquals(3, DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).getCategory().size());
    }
}
