/*
 * After the click delay, reads the link saved under "news18lokmat" in the private "livenews"
 * preferences and opens it. Links that begin with "https" leave the app through an ACTION_VIEW
 * intent. Everything else goes to NewsLiveYouTubeActivity as its "url" extra.
 */
package app.news.links;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

public class News18LokmatLauncher implements Runnable {
    public final News18LokmatClickListener listener;

    public News18LokmatLauncher(News18LokmatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SharedPreferences prefs = listener.activity.getSharedPreferences("livenews", Context.MODE_PRIVATE);
        // An unset key gives "", and plain "http" links also fail the check, so both open in the
        // in-app player.
        String url = TextUtil.newBuilder("")
                .append(prefs.getString("news18lokmat", ""))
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
