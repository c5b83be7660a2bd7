/*
 * Click handler that opens a popup menu anchored to the clicked view, inflated from
 * R.menu.popup_menu; item selections go to the activity as its OnMenuItemClickListener.
 */
package app.news.links;

import android.view.View;
import android.widget.PopupMenu;

import app.yajurva.tech.media.marathi.live.NewsLiveMainActivity;
import app.yajurva.tech.media.marathi.live.R;

public class MenuClickListener implements View.OnClickListener {
    public final NewsLiveMainActivity activity;

    public MenuClickListener(NewsLiveMainActivity newsLiveMainActivity) {
        this.activity = newsLiveMainActivity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(this.activity,view);
        popup.setOnMenuItemClickListener(this.activity);
        popup.inflate(R.menu.popup_menu);
        popup.show();
    }
}
