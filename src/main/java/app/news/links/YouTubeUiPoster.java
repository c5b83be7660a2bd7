/*
 * Hands interstitial loading to the UI thread: runOnUiThread runs YouTubeInterstitialTask at once
 * when already there, otherwise posts it.
 */
package app.news.links;

import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

public class YouTubeUiPoster implements Runnable {
    public final NewsLiveYouTubeActivity activity;
    public YouTubeUiPoster(NewsLiveYouTubeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.runOnUiThread(new YouTubeInterstitialTask(this));
    }
}
