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
	/**
	 * Shows two fixed chapter assets, each preceded by its own image, in one scrolling column.
	 */
	TextView txt_album_name,txt_album_name1;
      /**
       * Only txtData1 is initialised; txtData starts as null.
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
		  txt_album_name = new TextView(getActivity());
		txt_album_name1 = new TextView(getActivity());
        image = new ImageView(getActivity());
        image1 = new ImageView(getActivity());
		resLayout = (LinearLayout) rootView.findViewById(R.id.resultsLayout);
		  tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "09820F2.ttf");
        try {
            is = rootView.getContext().getAssets().open("chap01.htm");
            isb = rootView.getContext().getAssets().open("chap01a.htm");
            int size = is.available();
            // Both streams are opened before either is read; if the second open fails, the first
            // stream is never closed.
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
		// Stored as a string, so "25" becomes 25f; a non-numeric value throws here.
		float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);

		txt_album_name.setTypeface(tf);
		txt_album_name.setPadding(10, 10, 10, 0);
		txt_album_name.setTextSize(textSize);
		txt_album_name.setText(Html.fromHtml(txtData));
		txt_album_name.setGravity(Gravity.CENTER);
        txt_album_name1.setTypeface(tf);
        txt_album_name1.setPadding(10, 10, 10, 0);
        txt_album_name1.setTextSize(textSize);
        txt_album_name1.setText(Html.fromHtml(txtData1));
        txt_album_name1.setGravity(Gravity.CENTER);
			image.setImageResource(R.drawable.savarkar);
			image1.setImageResource(R.drawable.dny);
		    // Clears earlier children before the four views are added, so a rebuilt view does not
		    // duplicate them.
		    resLayout.removeAllViews();
        if(night_mode)
        {
            txt_album_name.setTextColor(Color.WHITE);
            txt_album_name1.setTextColor(Color.WHITE);
            resLayout.setBackgroundColor(Color.BLACK);
        }
        else {
            txt_album_name.setTextColor(Color.BLACK);
            txt_album_name1.setTextColor(Color.BLACK);
            resLayout.setBackgroundColor(Color.WHITE);
        }

			// Add order sets the page layout: image, first chapter text, second image, second
			// chapter text.
			resLayout.addView(image);
			resLayout.addView(txt_album_name);
		resLayout.addView(image1);
		resLayout.addView(txt_album_name1);


		return rootView;
	}
}
