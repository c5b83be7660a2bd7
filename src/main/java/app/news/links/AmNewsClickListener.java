/*
 * Click handler that schedules a fresh AmNewsLauncher on the main activity's handler, 2000 ms
 * after each tap, so rapid taps queue several launches.
 */
package app.news.links;

import android.view.View;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class AmNewsClickListener implements View.OnClickListener {

    public final NewsLiveMainActivity activity;

    public AmNewsClickListener(NewsLiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handler.postDelayed(new AmNewsLauncher(this), 2000L);
    }
}
