package app.source;

/**
 * Where a volume comes from. VolumeObserver takes one but reads the music stream itself.
 */
public interface VolumeSource {
}
