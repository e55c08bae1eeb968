/*
 * Keeps a banner AdView hidden until an ad has actually loaded, so no empty ad space shows while
 * loading or after a failed request.
 */
package com.quasatra.asa_deshbhakt;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class GoogleAdListener extends AdListener
{
    private Context _context;
    private AdView _adView;

    public GoogleAdListener(Context context, AdView adView)
    {
        _context = context;
        _adView = adView;

        // Hidden from construction onward; only onAdLoaded reveals it.
        _adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded()
    {
        _adView.setVisibility(View.VISIBLE);
    }
}
