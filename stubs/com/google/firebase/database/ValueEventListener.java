// Stand-in for the Firebase Realtime Database SDK (a server, replaced here by a local JSON file):
// the callbacks of a value listener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
