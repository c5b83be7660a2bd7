/*
 * Opens the YouTube screen with a video id and checks that the player view's player took the id
 * and started playing. It then polls until the background thread's work sets the interstitial
 * loader, and checks that its ad was shown.
 */
package app.yajurva.tech.media.marathi.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewsLiveYouTubeActivityTest {

    @Test
    public void playsTheGivenVideoAndLoadsAnInterstitial() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsLiveYouTubeActivity.class)
                .putExtra("url", "video-id");
        NewsLiveYouTubeActivity activity =
                Robolectric.buildActivity(NewsLiveYouTubeActivity.class, intent).setup().get();

        YouTubePlayerView playerView = activity.findViewById(R.id.player);
        // The player view initialises during setup(), so the id is already there.
        assertEquals("video-id", playerView.player.video);
        assertTrue(playerView.player.service.playing);

        // The interstitial load reaches the UI thread from a background thread.
        for (int i = 0; i < 500 && activity.interstitialAdLoader == null; i++) {
            // At most 500 rounds of 10 ms, about five seconds; each round sleeps so the thread can
            // post, then runs what reached the main looper.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.interstitialAdLoader);
        assertTrue(activity.interstitialAdLoader.interstitialAd.shown);
    }
}
