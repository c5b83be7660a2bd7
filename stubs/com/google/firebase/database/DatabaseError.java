// Stand-in for the Firebase Realtime Database SDK (a server, replaced here by a local JSON file):
// why a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
