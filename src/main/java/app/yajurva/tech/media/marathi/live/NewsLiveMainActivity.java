/*
 * Wires the main screen in onCreate. Every channel button and the menu button get a listener
 * object holding this activity, and a read of the database root is registered only when the device
 * is online. A Facebook banner is then added to the banner container and loaded. The last step
 * posts LiveMainInitTask to the main handler, so it runs only after onCreate returns and the
 * looper next turns. onMenuItemClick serves the popup menu: rate_app shows a rate dialog,
 * privacy_policy opens the policy screen, and any other item is left unhandled.
 */
package app.yajurva.tech.media.marathi.live;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import app.news.links.AbpMajaClickListener;
import app.news.links.AmNewsClickListener;
import app.news.links.BannerAdListener;
import app.news.links.ChannelLinksCallback;
import app.news.links.ConnectivityChecker;
import app.news.links.DismissClickListener;
import app.news.links.InterstitialAdLoader;
import app.news.links.LiveMainInitTask;
import app.news.links.MenuClickListener;
import app.news.links.MknMarathiClickListener;
import app.news.links.News18LokmatClickListener;
import app.news.links.RateAppClickListener;
import app.news.links.SaamTvClickListener;
import app.news.links.Tv9MarathiClickListener;
import app.news.links.Zee24TaasClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Main screen: the seven channel buttons, the menu button and the banner container.
 */
public class NewsLiveMainActivity extends Activity implements PopupMenu.OnMenuItemClickListener {

    /** Runs the delayed channel launches and the interstitial load. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set by LiveMainInitTask. */
    public InterstitialAdLoader interstitialAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null before a layout is set and
        // would make setOnClickListener throw.
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv9marathi).setOnClickListener(new Tv9MarathiClickListener(this));
        findViewById(R.id.abpmaja).setOnClickListener(new AbpMajaClickListener(this));
        findViewById(R.id.news18lokmat).setOnClickListener(new News18LokmatClickListener(this));
        findViewById(R.id.amnews).setOnClickListener(new AmNewsClickListener(this));
        findViewById(R.id.mknmarathi).setOnClickListener(new MknMarathiClickListener(this));
        findViewById(R.id.zee24taas).setOnClickListener(new Zee24TaasClickListener(this));
        findViewById(R.id.saamtv).setOnClickListener(new SaamTvClickListener(this));
        findViewById(R.id.menu).setOnClickListener(new MenuClickListener(this));

        // Offline, no listener is added, so no database data arrives during this start.
        if (ConnectivityChecker.instance.isOnline(this)) {
            // getReference() with no path is the database root, so the callback is handed the
            // whole document.
            FirebaseDatabase.getInstance().getReference()
                    .addValueEventListener(new ChannelLinksCallback(this));
        }

        RelativeLayout container = findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fbapp_id), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        // The listener is set before loadAd, because loading reports to whichever listener is set
        // at that moment.
        adView.setAdListener(new BannerAdListener(true, this, container));
        adView.loadAd();

        handler.post(new LiveMainInitTask(this));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.rate_app) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.rate_app)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, new RateAppClickListener(this))
                    .setNegativeButton(R.string.later, new DismissClickListener(this))
                    .show();
            return true;
        }
        if (item.getItemId() == R.id.privacy_policy) {
            startActivity(new Intent(this, NewsLivePrivacyPolicyActivity.class));
            return true;
        }
        // Returning false leaves any other item unhandled.
        return false;
    }
}
