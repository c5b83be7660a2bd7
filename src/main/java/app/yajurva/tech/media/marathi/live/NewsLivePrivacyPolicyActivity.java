/*
 * Loads the privacy policy address from a string resource into a WebView whose client gets this
 * activity. The back button is wired to its own listener, which also holds the activity.
 */
package app.yajurva.tech.media.marathi.live;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import app.news.links.NewsLivePrivacyPolicyClient;
import app.news.links.PrivacyPolicyBackListener;

/**
 * Shows the privacy policy page, with a progress dialog until it has loaded.
 */
public class NewsLivePrivacyPolicyActivity extends Activity {

    /** Dismissed by NewsLivePrivacyPolicyClient when the page finishes. */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.back).setOnClickListener(new PrivacyPolicyBackListener(this));
        // Shown before loadUrl starts, so the dialog already exists whenever the client's page
        // callbacks reach it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading));
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new NewsLivePrivacyPolicyClient(this, this));
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
