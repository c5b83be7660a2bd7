// Stand-in for the YouTube Android Player API (a player, not rebuilt here): why a player could not
// be initialised. This stand-in always initialises, so no reason is ever given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
