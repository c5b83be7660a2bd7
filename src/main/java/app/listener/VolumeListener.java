/*
 * Holds one VolumeSink in a final public field, set only by the constructor, which does not reject
 * null.
 */
package app.listener;

import app.volume.VolumeSink;

/**
 * Registered in a ListenerRegistry; VolumeObserver hands each volume change to its target.
 */
public class VolumeListener {
    public final VolumeSink volumeTarget;

    public VolumeListener(VolumeSink volumeTarget) {
        this.volumeTarget = volumeTarget;
    }
}
