/*
 * Callbacks for a Facebook interstitial. Once it loads, the ad held by the owning loader is shown
 * at once; on an error, the SDK's message is shown in a short toast. The other callbacks do
 * nothing.
 */
package app.news.links;

import android.content.Context;
import android.widget.Toast;

import app.text.TextUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final Context context;
    public InterstitialListener(InterstitialAdLoader interstitialAdLoader, Context context) {
        this.loader = interstitialAdLoader;
        this.context = context;

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the loader's current field rather than the Ad argument, so it relies on
        // loadInterstitial having assigned the field before calling loadAd.
        this.loader.interstitialAd.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The stored context is used for the toast, so it has to still be able to show UI when the
        // error arrives.
        Toast.makeText(
                context,
                TextUtil.newBuilder("").append(adError.getErrorMessage())
                        .toString(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
