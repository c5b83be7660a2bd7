// Stand-in for the Firebase Realtime Database SDK (a server, replaced here by a local JSON file):
// the database, whose root reference reads that file.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final FirebaseDatabase instance = new FirebaseDatabase();

    /**
     * Tied to no FirebaseApp, unlike the SDK.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
