/*
 * WebViewClient for the privacy policy page that shows each load error's description as a short
 * toast on the given activity. When a page finishes, it dismisses the policy activity's progress
 * dialog.
 */
package app.news.links;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.yajurva.tech.media.marathi.live.NewsLivePrivacyPolicyActivity;

public class NewsLivePrivacyPolicyClient extends WebViewClient {

    public final NewsLivePrivacyPolicyActivity policyActivity;
    public final Activity toastActivity;

    public NewsLivePrivacyPolicyClient(NewsLivePrivacyPolicyActivity policyActivity, Activity toastActivity) {
        this.policyActivity = policyActivity;
        this.toastActivity = toastActivity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(toastActivity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // progressDialog has to be non-null by the time the first page finishes, or this throws
        // NullPointerException.
        policyActivity.progressDialog.dismiss();
        super.onPageFinished(view, url);
    }
}
