package app.news.links;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

/**
 * Loads a StartApp banner into the container only when the Facebook banner fails and fallback is
 * enabled.
 */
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
            Context context = this.context;
            RelativeLayout relativeLayout = this.container;
            try {
                BannerStandard startAppBanner = new Banner(context);
                // -2 is WRAP_CONTENT for both width and height. Rule 14 is CENTER_HORIZONTAL.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(14);
                startAppBanner.setLayoutParams(layoutParams);
                // Any exception while creating or adding the banner is swallowed, leaving the
                // container as it was.
                relativeLayout.addView(startAppBanner);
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
