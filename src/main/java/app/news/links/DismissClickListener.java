/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * not kept.
 */
package app.news.links;

import android.content.DialogInterface;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(NewsLiveMainActivity newsLiveMainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
