/*
 * Keeps volume listeners in one CopyOnWriteArrayList reached through a reassignable static
 * instance. getListeners returns the live list, so one caller's edits reach every other caller,
 * and each iteration runs over a snapshot.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listener.VolumeListener;

/**
 * The volume listeners. Callers add to and remove from the list that getListeners returns.
 */
public class ListenerRegistry {
    public static ListenerRegistry instance = new ListenerRegistry();

    private final List<VolumeListener> listeners = new CopyOnWriteArrayList<VolumeListener>();

    public List<VolumeListener> getListeners() {
        return listeners;
    }
}
