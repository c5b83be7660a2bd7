/*
 * Click handler that posts a new AbpMajaLauncher to the main activity's shared handler, to run
 * 2000 ms after each tap.
 */
package app.news.links;

import android.view.View;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class AbpMajaClickListener implements View.OnClickListener {

  public final NewsLiveMainActivity activity;

  public AbpMajaClickListener(NewsLiveMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.handler.postDelayed(new AbpMajaLauncher(this), 2000);
  }
}
