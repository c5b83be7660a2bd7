/*
 * Click handler that makes a tap act like the system Back action on NewsLivePrivacyPolicyActivity,
 * by calling the activity's own onBackPressed.
 */
package app.news.links;

import android.view.View;

import app.yajurva.tech.media.marathi.live.NewsLivePrivacyPolicyActivity;

public class PrivacyPolicyBackListener implements View.OnClickListener {

  public final NewsLivePrivacyPolicyActivity activity;

  public PrivacyPolicyBackListener(NewsLivePrivacyPolicyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
