/*
 * Once the click delay has passed, reads the link kept under "tv9marathi" in the private
 * "livenews" preferences and opens it. Links starting with "https" go out as an ACTION_VIEW
 * intent. Every other value, empty included, goes to NewsLiveYouTubeActivity in the "url" extra.
 */
package app.news.links;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

public class Tv9MarathiLauncher implements Runnable {
    public final Tv9MarathiClickListener listener;

    public Tv9MarathiLauncher(Tv9MarathiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SharedPreferences prefs = listener.activity.getSharedPreferences("livenews", Context.MODE_PRIVATE);
        // If the key was never written this is "", so the else branch runs with an empty url.
        String url = TextUtil.newBuilder("")
                .append(prefs.getString("tv9marathi", ""))
                .toString();
        if (url.startsWith("https")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            listener.activity.startActivity(i);
        } else {
            Intent intent = new Intent(listener.activity.getApplicationContext(), NewsLiveYouTubeActivity.class);
            intent.putExtra("url", url);
            listener.activity.startActivity(intent);
        }
    }
}
