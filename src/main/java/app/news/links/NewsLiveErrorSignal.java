package app.news.links;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

/**
 * Keeps a reference to the main activity. It has no behaviour of its own.
 */
public class NewsLiveErrorSignal extends NewsLiveBaseHandler {
    /** The main activity this instance belongs to. */
    public final NewsLiveMainActivity activity;

    /**
     * Construct a new instance with reference to the main activity.
     * @param mainApp the main activity
     */

    public NewsLiveErrorSignal(NewsLiveMainActivity mainApp) {
        this.activity = mainApp;
    }

}
