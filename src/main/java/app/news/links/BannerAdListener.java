/*
 * Adds a StartApp banner as a fallback when a Facebook banner ad reports an error, if the fallback
 * flag given at construction is set. The banner is sized to wrap its content, centred horizontally
 * and added to the container passed in. Any exception while building or adding it is swallowed, so
 * the container is simply left without a fallback. The load, click and impression callbacks do
 * nothing.
 */
package app.news.links;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public final class BannerAdListener implements AdListener {
    public final boolean fallbackEnabled;
    public final Context context;
    public final RelativeLayout container;

    public BannerAdListener(boolean fallbackEnabled, Context context, RelativeLayout container) {
        this.fallbackEnabled = fallbackEnabled;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a StartApp banner when the Facebook banner fails
        if (this.fallbackEnabled) {
            try {
                BannerStandard startAppBanner = new Banner(this.context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                startAppBanner.setLayoutParams(layoutParams);
                this.container.addView(startAppBanner);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
