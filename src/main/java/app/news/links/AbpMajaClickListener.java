package app.news.links;

import android.os.Handler;
import android.view.View;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class AbpMajaClickListener implements View.OnClickListener {

  public final NewsLiveMainActivity activity;

  public AbpMajaClickListener(NewsLiveMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Handler handler = activity.handler;
    AbpMajaLauncher launcher = new AbpMajaLauncher(this);
    // Waits 2000 ms before launching. Earlier posts stay queued, so each click launches once.
    handler.postDelayed(launcher, 2000);
  }
}
