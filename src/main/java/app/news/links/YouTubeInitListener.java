/*
 * Once the YouTube player has initialized, it opens the activity's url through the internal
 * PlayerImpl and starts playback through its service. An initialization failure is ignored.
 */
package app.news.links;

import android.os.RemoteException;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.PlayerImpl;
import com.google.android.youtube.player.internal.RemoteCallException;

public class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final NewsLiveYouTubeActivity activity;
    public YouTubeInitListener(NewsLiveYouTubeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
        // Copying through the builder turns a null url into the text "null" instead of passing
        // null on.
        StringBuilder s = TextUtil.newBuilder("");
        s.append(this.activity.url);
        String fullUrl = s.toString();
        // The cast only works when the provider returns this PlayerImpl implementation; any other
        // player throws ClassCastException.
        PlayerImpl player = (PlayerImpl) youTubePlayer;
        player.openVideo(fullUrl);
        try {
            // The overridden callback cannot throw the checked RemoteException, so it is rethrown
            // wrapped in the unchecked RemoteCallException.
            player.service.start();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
