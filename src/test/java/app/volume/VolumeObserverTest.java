/*
 * Drives VolumeObserver by hand: the music stream level is set on Robolectric's AudioManager, and
 * onChange is called directly to see which sinks are told the new ratio. Two listeners are added
 * to the shared ListenerRegistry.instance and removed in finally, so other tests find the list as
 * it was.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.listener.VolumeListener;
import app.registry.ListenerRegistry;
import app.registry.VolumeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void changedMusicVolumeReachesEveryListenerOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With a maximum of 15, level 7 must arrive as the ratio 7/15, about 0.467.
        shadowOf(audio).setStreamMaxVolume(15);
        // settings starts with a null registry, which must be replaced by
        // ListenerRegistry.instance, as asserted after the second change.
        VolumeSettings settings = new VolumeSettings();
        VolumeSettings first = new VolumeSettings();
        VolumeSettings second = new VolumeSettings();
        VolumeListener firstListener = new VolumeListener(first);
        VolumeListener secondListener = new VolumeListener(second);
        ListenerRegistry.instance.getListeners().add(firstListener);
        ListenerRegistry.instance.getListeners().add(secondListener);
        try {
            VolumeObserver observer =
                    new VolumeObserver(new Handler(Looper.getMainLooper()), context, null, settings);
            // -1 is outside 0 to 1, so any setVolume call on first would overwrite it.
            first.volume = -1;
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            observer.onChange(false);
            assertEquals("silence is not a change", -1, first.volume, 0);

            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
            observer.onChange(false);
            assertEquals(7f / 15f, first.volume, 0);
            assertEquals(7f / 15f, second.volume, 0);
            assertEquals(7f / 15f, settings.volume, 0);
            assertSame(ListenerRegistry.instance, settings.registry);

            // Reset the marker and report level 7 again; a repeat notification would overwrite it.
            first.volume = -1;
            observer.onChange(false);
            assertEquals("the same level notifies nobody", -1, first.volume, 0);
        } finally {
            ListenerRegistry.instance.getListeners().remove(firstListener);
            ListenerRegistry.instance.getListeners().remove(secondListener);
        }
    }
}
