// Stand-in for the StartApp SDK (an ad service, not rebuilt here): an empty banner view.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;

public class BannerStandard extends View {
    /**
     * Shows no ad, unlike the SDK's banner.
     */
    public BannerStandard(Context context) {
        super(context);
    }
}
