/*
 * Takes the channel from the intent and initialises the player view with a listener holding this
 * activity. It then starts a plain thread running YouTubeUiPoster, which also holds the activity.
 */
package app.yajurva.tech.media.marathi.live;

import android.app.Activity;
import android.os.Bundle;

import app.news.links.InterstitialAdLoader;
import app.news.links.YouTubeInitListener;
import app.news.links.YouTubeUiPoster;

import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the channel whose link or video id arrives in the extra "url".
 */
public class NewsLiveYouTubeActivity extends Activity {

    public String url;
    /** Set by YouTubeInterstitialTask. */
    public InterstitialAdLoader interstitialAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        // Stored before initialize, whose callback may run during that call and read it; with no
        // extra, url is null.
        url = getIntent().getStringExtra("url");
        YouTubePlayerView playerView = findViewById(R.id.player);
        playerView.initialize(new YouTubeInitListener(this));
        new Thread(new YouTubeUiPoster(this)).start();
    }
}
