// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: an ad request
// that carries nothing, as no ad network is asked.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
