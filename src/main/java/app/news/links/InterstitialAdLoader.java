/*
 * Creates a Facebook interstitial whose placement id comes from the fbapp_id string resource,
 * attaches a listener that shows the ad once it loads, and starts loading. Exceptions during setup
 * are swallowed.
 */
package app.news.links;

import android.content.Context;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.R;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdLoader  {
    /**
     * Null until the first load; InterstitialListener reads this field to show the ad.
     */
    public InterstitialAd interstitialAd = null;

    public void loadInterstitial(Context context, boolean noDE) {
        try {
            //to display fb's interstitial
            interstitialAd = new InterstitialAd(context, TextUtil.newBuilder("").append(context.getString(R.string.fbapp_id)).toString());
            interstitialAd.setAdListener(new InterstitialListener(this, context));
            interstitialAd.loadAd();
        } catch (Exception e) {

        }

    }
}
