package app.news.links;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

/**
 * Replaces the activity's updateChecker, then starts a new interstitial load.
 */
public class LiveMainInitTask implements Runnable {
    public final NewsLiveMainActivity activity;
    public LiveMainInitTask(NewsLiveMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.updateChecker = new InterstitialAdLoader();
        NewsLiveMainActivity activity = this.activity;
        activity.updateChecker.loadInterstitial(activity, false);
    }
}
