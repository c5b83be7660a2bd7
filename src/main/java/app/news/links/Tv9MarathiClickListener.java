/*
 * Click handler that schedules a new Tv9MarathiLauncher on the main activity's handler to run 2000
 * ms after each tap, one launcher per tap.
 */
package app.news.links;

import android.view.View;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class Tv9MarathiClickListener implements View.OnClickListener {

    public final NewsLiveMainActivity activity;

    public Tv9MarathiClickListener(NewsLiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handler.postDelayed(new Tv9MarathiLauncher(this), 2000);
    }
}
