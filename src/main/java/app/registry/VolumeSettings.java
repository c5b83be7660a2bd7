/*
 * A VolumeSink whose setVolume only stores the value; it does not check the range and does not
 * touch registry.
 */
package app.registry;

import app.volume.VolumeSink;

/**
 * Holds the last volume and the registry whose listeners hear of changes; a null registry stands
 * for ListenerRegistry.instance.
 */
public class VolumeSettings implements VolumeSink {
    public float volume;
    public ListenerRegistry registry;

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }
}
