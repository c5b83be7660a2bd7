/*
 * Once the click delay has passed, reads the link saved under "amnews" in the private "livenews"
 * preferences. A link starting with "https" goes out as an ACTION_VIEW intent. Any other value,
 * empty included, is handed to NewsLiveYouTubeActivity in the "url" extra.
 */
package app.news.links;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

public class AmNewsLauncher implements Runnable {
    public final AmNewsClickListener listener;

    public AmNewsLauncher(AmNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SharedPreferences prefs = listener.activity.getSharedPreferences("livenews", Context.MODE_PRIVATE);
        // A missing key yields the empty string, which fails the "https" test and goes to the
        // in-app player.
        String url = TextUtil.newBuilder("")
                .append(prefs.getString("amnews", ""))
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
