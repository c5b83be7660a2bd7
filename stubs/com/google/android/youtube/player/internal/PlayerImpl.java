// Stand-in for the YouTube Android Player API (a player, not rebuilt here): the player that
// YouTubePlayerView hands out. Nothing is decoded or drawn.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class PlayerImpl implements YouTubePlayer {
    public final Service service = new Service();
    public String video;

    public void openVideo(String video) {
        this.video = video;
    }

    /** The playback service behind the player. */
    public static class Service {
        public boolean playing;

        public void start() throws RemoteException {
            playing = true;
        }
    }
}
