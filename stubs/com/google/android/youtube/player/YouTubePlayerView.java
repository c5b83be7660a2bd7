// Stand-in for the YouTube Android Player API (a player, not rebuilt here): an empty view whose
// player records the video it was asked to open and whether it plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.youtube.player.internal.PlayerImpl;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
    public final PlayerImpl player = new PlayerImpl();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds at once here; the real view may report onInitializationFailure later.
        listener.onInitializationSuccess(this, player, false);
    }
}
