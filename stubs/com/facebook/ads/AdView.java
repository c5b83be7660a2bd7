// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an empty banner
// view that loads when the network is up.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdListener listener;

    /**
     * placementId and adSize are ignored here, unlike in the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.deliver(getContext(), this, listener);
    }
}
