package app.news.links;

/**
 * Runs on the UI thread. It replaces the activity's interstitialAdLoader on every run.
 */
public class YouTubeInterstitialTask implements Runnable {
    public final YouTubeUiPoster poster;

    public YouTubeInterstitialTask(YouTubeUiPoster poster) {
        this.poster = poster;
    }
    @Override
    public void run() {
        this.poster.activity.interstitialAdLoader = new InterstitialAdLoader();
        this.poster.activity.interstitialAdLoader.loadInterstitial(this.poster.activity, false);
    }
}
