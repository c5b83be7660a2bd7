// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an ad that loads.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
