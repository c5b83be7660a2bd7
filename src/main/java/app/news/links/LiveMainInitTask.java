/*
 * A callback from an earlier load still refers to its own earlier loader, so it can show that
 * earlier ad even after the field is replaced.
 */
package app.news.links;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

/**
 * Replaces the activity's interstitialAdLoader, then starts a new interstitial load.
 */
public class LiveMainInitTask implements Runnable {
    public final NewsLiveMainActivity activity;
    public LiveMainInitTask(NewsLiveMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.interstitialAdLoader = new InterstitialAdLoader();
        this.activity.interstitialAdLoader.loadInterstitial(this.activity, false);
    }
}
