/*
 * Builds a fixed page from two HTML assets, chap01.htm and chap01a.htm, each paired with a
 * drawable image. Both are read in full into strings and rendered as centered HTML text in the
 * asset typeface. Text size and night mode come from the default shared preferences, parsed as in
 * HomeFragment. The container is filled in the order image, text, image, text.
 */
package com.quasatra.asa_deshbhakt;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PagesFragment extends Fragment {
	TextView txtChapter,txtChapter1;
      /**
       * Only txtData1 has an initializer; txtData is assigned only by a successful read.
       */
      String txtData,txtData1 = "";
      InputStream is,isb;
    LinearLayout resLayout;
 	Typeface tf;
	public PagesFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ImageView image,image1;
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		  txtChapter = new TextView(getActivity());
		txtChapter1 = new TextView(getActivity());
        image = new ImageView(getActivity());
        image1 = new ImageView(getActivity());
		resLayout = rootView.findViewById(R.id.resultsLayout);
		  tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "09820F2.ttf");
        try {
            is = rootView.getContext().getAssets().open("chap01.htm");
            // Both streams open before either is read, so if either open fails, neither buffer is
            // read.
            isb = rootView.getContext().getAssets().open("chap01a.htm");
            int size = is.available();
            int sizeb=isb.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            byte[] bufferb = new byte[sizeb];
            isb.read(bufferb);
            isb.close();
            // Convert the buffer into a string.
           txtData = new String(buffer);
            txtData1 = new String(bufferb);


        } catch (IOException e) {
            e.printStackTrace();
        }
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// A stored string such as "30" parses to 30.0; with nothing stored, 25 is used.
		float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);

		txtChapter.setTypeface(tf);
		txtChapter.setPadding(10, 10, 10, 0);
		txtChapter.setTextSize(textSize);
		txtChapter.setText(Html.fromHtml(txtData));
		// Both text views get identical typeface, padding, size and centering, so the two sections
		// match.
		txtChapter.setGravity(Gravity.CENTER);
        txtChapter1.setTypeface(tf);
        txtChapter1.setPadding(10, 10, 10, 0);
        txtChapter1.setTextSize(textSize);
        txtChapter1.setText(Html.fromHtml(txtData1));
        txtChapter1.setGravity(Gravity.CENTER);
			image.setImageResource(R.drawable.savarkar);
			image1.setImageResource(R.drawable.dny);
		    // Removing earlier children keeps the container to exactly these four views after each
		    // creation.
		    resLayout.removeAllViews();
        // The color choice covers both text views and the shared background together.
        if(night_mode)
        {
            txtChapter.setTextColor(Color.WHITE);
            txtChapter1.setTextColor(Color.WHITE);
            resLayout.setBackgroundColor(Color.BLACK);
        }
        else {
            txtChapter.setTextColor(Color.BLACK);
            txtChapter1.setTextColor(Color.BLACK);
            resLayout.setBackgroundColor(Color.WHITE);
        }

			// Insertion order fixes display order: each image appears directly before the text it
			// goes with.
			resLayout.addView(image);
			resLayout.addView(txtChapter);
		resLayout.addView(image1);
		resLayout.addView(txtChapter1);


		return rootView;
	}
}
