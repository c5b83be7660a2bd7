/*
 * Runs after the click delay: reads the link stored under "abpmaja" in the private "livenews"
 * preferences and opens it. A value beginning with "https" is sent as an ACTION_VIEW intent to
 * whatever app handles it. Any other value is passed as the "url" extra to
 * NewsLiveYouTubeActivity.
 */
package app.news.links;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveYouTubeActivity;

/**
 * Worker class to handle the click event of liveTV display.
 */
public class AbpMajaLauncher implements Runnable {

  public final AbpMajaClickListener listener;

  public AbpMajaLauncher(AbpMajaClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    SharedPreferences prefs = listener.activity.getSharedPreferences(
        "livenews", Context.MODE_PRIVATE);
    // An absent key gives "", which takes the in-app branch below, as does a plain "http" link.
    String url = TextUtil.newBuilder("")
                         .append(prefs.getString("abpmaja", ""))
                         .toString();
    if (url.startsWith("https")) {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      listener.activity.startActivity(i);
    } else {
      Intent intent = new Intent(listener.activity.getApplicationContext(),
                           NewsLiveYouTubeActivity.class);
      intent.putExtra("url", url);
      listener.activity.startActivity(intent);
    }
  }

} // class AbpMajaLauncher
