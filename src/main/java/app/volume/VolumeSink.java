/*
 * One-method callback for a volume ratio; VolumeSettings implements it by storing the value.
 */
package app.volume;

/**
 * Receives a volume ratio from 0 to 1.
 */
public interface VolumeSink {
    void setVolume(float volume);
}
