/*
 * Drives the whole activity through its options menu. It starts on the four-child pages view,
 * moves to chapter 2, turns on night mode in settings, and checks that the chosen chapter survives
 * recreation. A separate test checks that the ad listener keeps the banner hidden until an ad
 * loads.
 */
package com.quasatra.asa_deshbhakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup has already created, started and resumed the activity, and each test gets a fresh
     * controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    private void choose(int item) {
        activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
        // show only commits asynchronously, so the main looper must be drained before the new
        // fragment's views exist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LinearLayout page() {
        return activity.findViewById(R.id.resultsLayout);
    }

    @Test
    public void startsOnChapterOneThenFollowsMenuAndSettings() {
        assertNotNull(activity.getActionBar());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(4, page().getChildCount());

        choose(1);
        TextView text = (TextView) page().getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Chapter 2\n"));
        assertEquals(Color.BLACK, text.getCurrentTextColor());

        choose(R.string.settings);
        ListView settings = activity.findViewById(android.R.id.list);
        // Clicks the second row of the preference list. The checks that follow expect this click
        // to switch on night mode, shown as white text on black.
        settings.performItemClick(null, 1, 1);
        choose(1);
        assertEquals(Color.WHITE, ((TextView) page().getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) page().getBackground()).getColor());

        // Recreation keeps chapter 2 because onCreate skips show when saved state exists.
        activity = controller.recreate().get();
        assertTrue(((TextView) page().getChildAt(0)).getText().toString().startsWith("Chapter 2\n"));
    }

    @Test
    public void adListenerHidesBannerUntilAdLoads() {
        AdView adView = activity.findViewById(R.id.adView);
        GoogleAdListener listener = new GoogleAdListener(activity, adView);
        // Building the listener alone is expected to hide the banner.
        assertEquals(View.GONE, adView.getVisibility());
        listener.onAdLoaded();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
