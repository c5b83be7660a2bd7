/*
 * Dialog button handler that opens this app's store listing through a market URI, then cancels the
 * dialog.
 */
package app.news.links;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.text.TextUtil;
import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {

    public final NewsLiveMainActivity activity;
    public RateAppClickListener(NewsLiveMainActivity newsLiveMainActivity) {
        this.activity = newsLiveMainActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // If no app handles market links, nothing opens and the dialog is still cancelled.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextUtil.newBuilder("market://details?id=").append(this.activity.getPackageName()).toString())));
        } catch (ActivityNotFoundException e) {
        }

        dialog.cancel();
    }
}
