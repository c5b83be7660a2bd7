/*
 * Starts NewsLiveMainActivity under Robolectric and checks what results from it: links copied from
 * the database document into the "livenews" preferences, channel launches two seconds after a
 * click, the ads shown online and offline, and the rate and privacy policy menu items.
 * DatabaseReference reads its document from the file a system property names, so each test picks
 * its data by setting that property.
 */
package app.yajurva.tech.media.marathi.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewsLiveMainActivityTest {

    /**
     * Index i of KEYS is the stored link for the button at index i of BUTTONS, so both arrays must
     * list the channels in the same order.
     */
    private static final String[] KEYS =
            {"tv9marathi", "abpmaja", "news18lokmat", "amnews", "mknmarathi", "zee24taas", "saamtv"};
    private static final int[] BUTTONS = {R.id.tv9marathi, R.id.abpmaja, R.id.news18lokmat,
            R.id.amnews, R.id.mknmarathi, R.id.zee24taas, R.id.saamtv};

    /**
     * Clearing the property means a later test that sets none has no file, so its database read
     * ends in onCancelled instead of reusing this test's data.
     */
    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database");
    }

    private static SharedPreferences links() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("livenews", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs onCreate, onStart and onResume; idling the main looper then runs what was
     * posted with no delay, such as LiveMainInitTask.
     */
    private static NewsLiveMainActivity start() {
        NewsLiveMainActivity activity = Robolectric.buildActivity(NewsLiveMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void startStoresTheDatabaseLinks() throws Exception {
        // Gives {"unknown": 1, "tv9marathi": "link-tv9marathi", ...}; the extra numeric key must
        // not stop the channel links from being stored.
        StringBuilder json = new StringBuilder("{\"unknown\": 1");
        for (String key : KEYS) {
            json.append(", \"").append(key).append("\": \"link-").append(key).append('"');
        }
        File file = File.createTempFile("links", ".json");
        Files.write(file.toPath(), json.append('}').toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());

        start();

        for (String key : KEYS) {
            assertEquals("link-" + key, links().getString(key, null));
        }
    }

    @Test
    public void unreadableDatabaseKeepsTheStoredLinks() throws Exception {
        links().edit().putString("tv9marathi", "kept").commit();
        // No property is set, so the read is cancelled for lack of a file.
        start();
        assertEquals("kept", links().getString("tv9marathi", null));

        File file = File.createTempFile("links", ".json");
        // Malformed JSON also ends in onCancelled.
        Files.write(file.toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
        start();
        assertEquals("kept", links().getString("tv9marathi", null));

        // JSON null instead reaches onDataChange with a null value, and the stored link must still
        // survive.
        Files.write(file.toPath(), "null".getBytes(StandardCharsets.UTF_8));
        start();
        assertEquals("kept", links().getString("tv9marathi", null));
    }

    @Test
    public void channelButtonsOpenTheirLinksAfterTwoSeconds() {
        NewsLiveMainActivity activity = start();
        SharedPreferences.Editor editor = links().edit();
        for (int i = 0; i < KEYS.length; i++) {
            // Even channels get a web address, odd ones a video id.
            editor.putString(KEYS[i], i % 2 == 0 ? "https://example.org/" + KEYS[i] : "id-" + KEYS[i]);
        }
        editor.commit();

        for (int i = 0; i < KEYS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // The launch waits 2000 ms: at 1999 ms nothing has started, and one more millisecond
            // makes it due.
            ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
            assertNull(KEYS[i], shadowOf(activity).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own button's launch.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A web address is expected in a VIEW intent, and a bare id in the url extra of
            // NewsLiveYouTubeActivity.
            if (i % 2 == 0) {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals("https://example.org/" + KEYS[i], intent.getDataString());
            } else {
                assertEquals(NewsLiveYouTubeActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals("id-" + KEYS[i], intent.getStringExtra("url"));
            }
        }
    }

    @Test
    public void onlineStartShowsTheInterstitialAndTheFacebookBanner() {
        NewsLiveMainActivity activity = start();
        // Robolectric's default active network is connected, so the ad loads and the interstitial
        // must already be shown when start() returns.
        assertTrue(activity.interstitialAdLoader.interstitialAd.shown);
        ViewGroup container = activity.findViewById(R.id.banner_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            assertFalse(container.getChildAt(i) instanceof Banner);
        }
    }

    @Test
    public void offlineStartToastsTheAdErrorAndFallsBackToStartAppBanner() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, the ad classes report "Network is down: no ad could be
        // loaded", the text the toast must show.
        shadowOf(manager).setActiveNetworkInfo(null);

        NewsLiveMainActivity activity = start();

        assertFalse(activity.interstitialAdLoader.interstitialAd.shown);
        assertEquals("Network is down: no ad could be loaded", ShadowToast.getTextOfLatestToast());
        ViewGroup container = activity.findViewById(R.id.banner_container);
        // Only the last child is checked, so the fallback banner is expected after the Facebook
        // AdView.
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof Banner);
    }

    /**
     * Calls the latest popup's item listener directly with the item of that id, as a tap on the
     * item would.
     */
    private static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Opens the rate dialog from the menu and clicks one of its buttons. */
    private static AlertDialog rate(NewsLiveMainActivity activity, int button) {
        activity.findViewById(R.id.menu).performClick();
        pick(R.id.rate_app);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // AlertDialog dismisses itself through a message posted on a button click, so the looper
        // must run before isShowing is read.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void rateDialogOpensTheStoreOrIsDismissed() {
        NewsLiveMainActivity activity = start();
        AlertDialog dialog = rate(activity, AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=app.yajurva.tech.media.marathi.live", intent.getDataString());
        assertFalse(dialog.isShowing());

        dialog = rate(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No app handles market links: the dialog still closes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves, as with the market link here.
        dialog = rate(activity, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyScreenLoadsAndGoesBack() {
        NewsLiveMainActivity main = start();
        main.findViewById(R.id.menu).performClick();
        pick(R.id.privacy_policy);
        // Robolectric does not start the next activity by itself, so the queued intent is used to
        // build it here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        NewsLivePrivacyPolicyActivity activity =
                Robolectric.buildActivity(NewsLivePrivacyPolicyActivity.class, intent).setup().get();
        assertTrue(activity.progressDialog.isShowing());

        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The description passed here is expected to come back unchanged as the toast text.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "x");
        assertEquals("no host", ShadowToast.getTextOfLatestToast());
        client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
