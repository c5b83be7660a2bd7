// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): why an ad did
// not load. No ad server is asked; an ad fails only when the device has no connected network.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdError {
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Calls onAdLoaded when the context's active network is connected, else onError. */
    static void deliver(Context context, Ad ad, AdListener listener) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // This stub answers at once, inside loadAd, while the SDK calls back later, after asking
        // its server.
        if (network != null && network.isConnected()) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError("Network is down: no ad could be loaded"));
        }
    }
}
