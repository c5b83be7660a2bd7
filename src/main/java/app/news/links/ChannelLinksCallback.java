/*
 * Listens for Firebase value events and stores the channel links in the activity's "livenews"
 * preferences. The raw node value is mapped onto NewsChannelLinks, and each field is written under
 * a key spelled the same as the field.
 */
package app.news.links;

import android.content.Context;
import android.content.SharedPreferences;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

import com.google.android.gms.internal.ClassMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Copies the seven channel links from the database into the "livenews" preferences. Cancellation
 * or an empty node leaves the stored values unchanged.
 */
public class ChannelLinksCallback implements ValueEventListener {
    public final NewsLiveMainActivity activity;
    public ChannelLinksCallback(NewsLiveMainActivity newsLiveMainActivity) {
        this.activity = newsLiveMainActivity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Maps the snapshot's raw node value onto the bean by field name; a null result is the
        // empty-node case that returns early below.
        NewsChannelLinks links = ClassMapper.convert(dataSnapshot.indexedNode.node.getValue(), NewsChannelLinks.class);
        if (links == null) {
            return;
        }
        // The file is private to the app, so anything else that reads these keys has to open
        // "livenews" in the same app.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("livenews", Context.MODE_PRIVATE).edit();
        // A null link removes its key.
        editor.putString("tv9marathi", links.tv9marathi);
        editor.putString("abpmaja", links.abpmaja);
        editor.putString("news18lokmat", links.news18lokmat);
        editor.putString("amnews", links.amnews);
        editor.putString("mknmarathi", links.mknmarathi);
        editor.putString("zee24taas", links.zee24taas);
        editor.putString("saamtv", links.saamtv);

        editor.apply();
        editor.commit();
    }
}
