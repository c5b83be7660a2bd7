// Stand-in for the YouTube Android Player API (a player, not rebuilt here): a player and its
// initialisation callbacks.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
        /**
         * The real Provider.initialize also takes a developer key first.
         */
        void initialize(OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
