package app.news.links;

import android.content.SharedPreferences;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

import com.google.android.gms.internal.ClassMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Copies the seven channel links from the database into the "livenews" preferences. Cancellation
 * leaves the stored values unchanged.
 */
public class ChannelLinksCallback implements ValueEventListener {
    public final NewsLiveMainActivity activity;
    public ChannelLinksCallback(NewsLiveMainActivity newsLiveMainActivity) {
        this.activity = newsLiveMainActivity;
    }

    @Override
    public void onCancelled(DatabaseError someError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        NewsChannelLinks links = ClassMapper.convert(dataSnapshot.indexedNode.node.getValue(), NewsChannelLinks.class);
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("livenews", 0).edit();
        // A null link is stored as the text "null", not removed.
        editor.putString("tv9marathi", TextUtil.newBuilder("").append(links.tv9marathi).toString());
        editor.putString("abpmaja", TextUtil.newBuilder("").append(links.abpmaja).toString());
        editor.putString("news18lokmat", TextUtil.newBuilder("").append(links.news18lokmat).toString());
        editor.putString("amnews", TextUtil.newBuilder("").append(links.amnews).toString());
        editor.putString("mknmarathi", TextUtil.newBuilder("").append(links.mknmarathi).toString());
        editor.putString("zee24taas", TextUtil.newBuilder("").append(links.zee24taas).toString());
        editor.putString("saamtv", TextUtil.newBuilder("").append(links.saamtv).toString());

        editor.apply();
        // apply queues the write. commit then writes synchronously on the callback thread, and its
        // result is ignored.
        editor.commit();
    }
}
