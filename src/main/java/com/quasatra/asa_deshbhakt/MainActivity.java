/*
 * Builds a screen with a fragment container and an ad banner, attaches a listener to the banner
 * before requesting an ad, and shows the pages fragment on first creation. The options menu lists
 * each chapter title, using its array index as the item id, followed by a settings item. Choosing
 * an item swaps the fragment in the container through show.
 */
package com.quasatra.asa_deshbhakt;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a chapter or the settings above the ad banner; the action bar menu picks which.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new GoogleAdListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
        // This runs only on first creation. After recreation the fragment manager restores
        // whichever fragment was showing, so a chapter chosen earlier stays up instead of
        // reverting.
        if (savedInstanceState == null) show(new PagesFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] chapters = getResources().getStringArray(R.array.chapters);
        for (int i = 0; i < chapters.length; i++)
            menu.add(Menu.NONE, i, i, chapters[i]);
        // Its order equals the chapter count, which places settings after every chapter.
        menu.add(Menu.NONE, R.string.settings, chapters.length, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only ids 0 and 1 and the settings id are handled here. Any other chapter index falls
        // through to the superclass, and its result is returned.
        switch (item.getItemId()) {
            case 0: show(new PagesFragment()); return true;
            case 1: show(new HomeFragment("chap02.htm")); return true;
            case R.string.settings: show(new SettingsFragment()); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // Replacing the container's content keeps one fragment shown at a time. The commit runs
        // later, not before this method returns.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
