// Stand-in for the YouTube Android Player API (a player, not rebuilt here): a failed call to the
// player's service.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
