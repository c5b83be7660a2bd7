/*
 * ContentObserver that, on each notice, reads the STREAM_MUSIC volume as a ratio from 0 to 1. It
 * acts only when that ratio differs from the last one seen. It then stores the ratio in the
 * VolumeSettings given as the sink and pushes it to every listener in that settings' registry.
 * Because lastVolume starts at 0, a first notice at zero volume does nothing.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.listener.VolumeListener;
import app.registry.ListenerRegistry;
import app.registry.VolumeSettings;
import app.source.VolumeSource;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    /**
     * Fetched once in the constructor and reused on every change notice.
     */
    public final AudioManager audioManager;
    public final VolumeSink volumeSink;
    /**
     * Last ratio pushed to listeners; it is written only inside onChange, before applyVolume reads
     * it.
     */
    public float lastVolume;

    public VolumeObserver(final Handler handler,
                   final Context context,
                   final VolumeSource volumeSource, // unused
                   final VolumeSink volumeSink) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSink = volumeSink;
    }// VolumeObserver constructor

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        // Get current volume for the system's STREAM_MUSIC output
        final float newVolume = readVolumeRatio();
        // Exact float comparison works here because equal int readings always produce equal
        // ratios, so repeat notices at an unchanged level are ignored.
        if (newVolume != this.lastVolume) {
            this.lastVolume = newVolume;
            applyVolume();
        }// if new volume different from last volume
    }// onChange

    public final float readVolumeRatio() {
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: current 7 of max 15 gives about 0.467. A zero or negative max or current gives
        // 0, and min caps the result at 1.
        return maxVolume <= 0 || curVolume <= 0 ? 0 : Math.min((float) curVolume / (float) maxVolume, 1);
    }// readVolumeRatio

    public final void applyVolume() {
        final float volume = this.lastVolume;
        // The sink must be a VolumeSettings, since it is cast here without a check.
        final VolumeSettings settings = (VolumeSettings) this.volumeSink;
        settings.volume = volume;
        // Fall back to the shared registry when none has been set yet
        if (settings.registry == null) {
            // Once filled in, the registry stays set for later calls.
            settings.registry = ListenerRegistry.instance;
        }
        for (VolumeListener listener : settings.registry.getListeners()) {
            // Every listener gets the same ratio through its volumeTarget, in the order
            // getListeners returns them.
            listener.volumeTarget.setVolume(volume);
        }
    }// applyVolume

}// VolumeObserver
