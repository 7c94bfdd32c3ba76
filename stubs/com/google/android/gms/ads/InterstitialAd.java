// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loading asks
// no ad network, so no ad is ever loaded, isLoaded stays false and show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
