// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a full-screen ad
// that loads when the network is up and only records that it was shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final Context context;
    public InterstitialAdListener listener;
    public boolean shown;

    /**
     * placementId is ignored here; the SDK requests the ad by it.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.deliver(context, this, listener);
    }

    public void show() {
        shown = true;
    }
}
