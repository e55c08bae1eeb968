/*
 * Tests the chapter fragments on their own inside a bare activity, checking the views each one
 * puts into resultsLayout. One chapter fragment is checked for its asset text, for colours and
 * text size taken from default and stored preferences, and for a missing asset. The pages fragment
 * is checked for its alternating image and text children.
 */
package com.quasatra.asa_deshbhakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private LinearLayout show(Fragment fragment) {
        // commitNow builds the fragment's views synchronously, so resultsLayout can be looked up
        // on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity.findViewById(R.id.resultsLayout);
    }

    private static void assertLooks(LinearLayout layout, int text, int background, float size) {
        // Only the last child is checked for colour and size. The background is read from the
        // layout itself and must be a ColorDrawable, or the cast fails.
        TextView view = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(text, view.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(size, view.getTextSize(), 0);
    }

    @Test
    public void homeShowsAssetWithDefaultSettings() {
        LinearLayout layout = show(new HomeFragment("chap02.htm"));
        assertEquals(1, layout.getChildCount());
        assertEquals("Chapter 2\n\nPlaceholder text of chapter 2.",
                ((TextView) layout.getChildAt(0)).getText().toString().trim());
        // With nothing stored, the defaults are black text on white at size 25.
        assertLooks(layout, Color.BLACK, Color.WHITE, 25);
    }

    @Test
    public void homeFollowsNightModeAndTextSize() {
        // The preferences are committed before the fragment is shown, so it reads them when it
        // builds its views. The size is stored as the string "30", not a number.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("night_mode", true).putString("text_size", "30").commit();
        assertLooks(show(new HomeFragment("chap02.htm")), Color.WHITE, Color.BLACK, 30);
    }

    @Test
    public void homeShowsNothingForMissingAsset() {
        LinearLayout layout = show(new HomeFragment("missing.htm"));
        // A missing asset still yields a text view whose text is empty.
        assertEquals("", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    @Test
    public void pagesShowImageTextImageText() {
        LinearLayout layout = show(new PagesFragment());
        assertEquals(4, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof ImageView);
        assertTrue(((TextView) layout.getChildAt(1)).getText().toString().startsWith("Chapter 1\n"));
        assertTrue(layout.getChildAt(2) instanceof ImageView);
        assertTrue(((TextView) layout.getChildAt(3)).getText().toString().startsWith("Chapter 1, part 2\n"));
    }
}
