// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: the listener
// that the skin screens override. No ad is ever loaded, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
