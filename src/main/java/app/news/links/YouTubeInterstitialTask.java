package app.news.links;

import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

/**
 * Runs on the UI thread. It replaces the activity's mediaHelper on every run.
 */
public class YouTubeInterstitialTask implements Runnable {
    public final YouTubeUiPoster poster;

    public YouTubeInterstitialTask(YouTubeUiPoster poster) {
        this.poster = poster;
    }
    @Override
    public void run() {
        this.poster.activity.mediaHelper = new InterstitialAdLoader();
        NewsLiveYouTubeActivity activity = this.poster.activity;
        activity.mediaHelper.loadInterstitial(activity, false);
    }
}
