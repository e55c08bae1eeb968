/*
 * Shows one HTML asset, named by the "sfile" argument, as a single styled TextView. The
 * one-argument constructor stores the name in the arguments bundle. onCreateView reads it back and
 * loads the asset into a string. It renders the string with Html.fromHtml, applies the asset
 * typeface plus text size and night mode from the default shared preferences, then puts the
 * TextView into the layout's results container.
 */
package com.quasatra.asa_deshbhakt;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fragment that shows the HTML text of an asset file.
 */
public class HomeFragment extends Fragment {
    TextView txtChapter;
     String txtData;
    InputStream is;
    LinearLayout resLayout;
    Typeface tf;
    String sfiletoProcess;
    public HomeFragment() {
        txtData = "";
    }
    /**
     * The name goes into the arguments bundle as well as the field, because onCreateView takes it
     * from the bundle.
     */
    public HomeFragment(String sfile) {
        txtData = "";
        this.sfiletoProcess=sfile;
        Bundle args = new Bundle();
        args.putString("sfile", sfile);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needs arguments set by the one-argument constructor; the field is overwritten from the
        // bundle each time.
        sfiletoProcess = getArguments().getString("sfile");
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        txtChapter = new TextView(getActivity());
        resLayout = rootView.findViewById(R.id.resultsLayout);
        tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "09820F2.ttf");
        try {
            is = rootView.getContext().getAssets().open(sfiletoProcess);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            txtData = new String(buffer);


        } catch (IOException e) {
            // On a read failure txtData keeps the empty string set by the constructor, so the page
            // renders blank.
            e.printStackTrace();
        }
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Text size is stored as a string and parsed here; with no stored value it is 25, which
        // setTextSize treats as scaled pixels.
        float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);
        txtChapter.setTypeface(tf);
        txtChapter.setPadding(10, 10, 10, 0);
        txtChapter.setTextSize(textSize);

        txtChapter.setText(Html.fromHtml(txtData));

            // Clearing first leaves the container holding only this TextView each time the view is
            // created.
            resLayout.removeAllViews();
        // Night mode gives white text on black; otherwise black text on white.
        if(night_mode)
            {
                txtChapter.setTextColor(Color.WHITE);
                resLayout.setBackgroundColor(Color.BLACK);
            }
            else {
                txtChapter.setTextColor(Color.BLACK);
                resLayout.setBackgroundColor(Color.WHITE);
            }


            resLayout.addView(txtChapter);


        return rootView;
    }


}
