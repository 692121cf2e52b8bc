/*
 * Drives the ads wall popup of GameViewBanner on the activity from GameTest. The tests check which
 * ads each tab lists, what a click posts to the ad server, which screen that click opens and which
 * BannerCallback method fires. Each test starts from openWall, which builds the banner, waits for
 * its popup to exist and then shows the wall. The helpers read the popup's grid through its
 * adapter and click items by their label. Callback calls are appended to the shared events list,
 * so the assertions compare the exact sequence of close, finish and failed strings.
 */
package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gv.aljx.GameTest;
import com.gv.aljx.R;
import com.sponsorpay.publisher.SponsorPayPublisher;

import net.adxmi.android.os.OffersManager;
import net.adxmi.android.video.VideoAdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ads wall a game opens with GameViewBanner, against the platform and ad server stand-ins. */
public class AdsWallTest extends GameTest {

    /**
     * A copy-on-write list, so appends from the callbacks and reads inside waitFor conditions need
     * no lock; the order of its entries is what the tests assert.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final GameViewBanner.BannerCallback callback = new GameViewBanner.BannerCallback() {
        public void onClose() { events.add("close"); }
        public void onFinish() { events.add("finish"); }
        public void onFailed() { events.add("failed"); }
    };
    private GameViewBanner banner;

    /** As the README's example does: makes and sets up the banner, waits for the ad list, shows the wall on Offers. */
    private void openWall() {
        // The last argument holds an equals sign, an ampersand and a space, so
        // choosingOfferPostsItAndOpensTheWall can check that extraParams reaches the server
        // unchanged.
        banner = new GameViewBanner(activity, "aljx-token", "role", "zone", 1, "gift=1&day 2", callback);
        banner.initAdxmi("adxmi-app", "adxmi-secret");
        banner.initFyber("fyber-app", "fyber-token");
        banner.initUnity("unity-game");
        banner.initAdmob("admob-unit");
        // Polls until the banner has built its popup, which view, items and names all read; the
        // assert then checks that the AdvData request carried the token given to the constructor.
        waitFor(() -> banner.mPopupWindow != null);
        assertEquals("aljx-token", call("AdvData").get("AuToken"));
        // Type 1 opens the wall on the Offers tab, as wallListsShownAdsByType checks.
        banner.showBanner(1);
        idle();
    }

    private View view(int id) {
        return banner.mPopupWindow.getContentView().findViewById(id);
    }

    /**
     * Builds every cell by asking the adapter directly with no convertView, so the views can be
     * read and clicked whether or not the GridView has laid out its children.
     */
    private List<View> items() {
        GridView grid = (GridView) view(R.id.banner_gd);
        ListAdapter adapter = grid.getAdapter();
        List<View> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getView(i, null, grid));
        }
        return items;
    }

    /**
     * The labels in adapter order, e.g. [Adxmi, Fyber] on the Offers tab.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View item : items()) {
            names.add(((TextView) item.findViewById(R.id.banner_item_tv)).getText().toString());
        }
        return names;
    }

    /** Clicks the ad of that name on the shown tab, and waits for the ad server's answer. */
    private Map<String, String> choose(String name) {
        // The post count is taken before the click, so the wait and the returned map refer to the
        // post this click caused. A name that is not listed gives indexOf -1, and get(-1) then
        // throws.
        int before = standIn.ads.posts.size();
        items().get(names().indexOf(name)).performClick();
        waitFor(() -> standIn.ads.posts.size() > before);
        // Gives the work that follows the server's answer time to run before the caller checks
        // events or started activities.
        settle(200);
        return standIn.ads.posts.get(before);
    }

    /**
     * Takes started intents one by one until one has the action. Every intent before it is
     * consumed, so a second call only sees intents started later.
     */
    private boolean opened(String action) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void wallListsShownAdsByType() {
        openWall();
        assertTrue(banner.mPopupWindow.isShowing());
        assertEquals("Offers", ((Button) view(R.id.banner_of)).getText().toString());
        assertEquals(Arrays.asList("Adxmi", "Fyber"), names());
    }

    @Test
    public void switchingTabs() {
        openWall();
        // banner_vd switches to the video tab. Adxmi is on both tabs, while Fyber is listed only
        // under Offers and Unity only under video.
        view(R.id.banner_vd).performClick();
        assertEquals(Arrays.asList("Adxmi", "Unity"), names());
        view(R.id.banner_of).performClick();
        assertEquals(Arrays.asList("Adxmi", "Fyber"), names());
    }

    @Test
    public void choosingOfferPostsItAndOpensTheWall() {
        openWall();
        Map<String, String> post = choose("Adxmi");
        // adsType follows the tab: Download on Offers here, and Video on the video tab in
        // finishedVideosReachOnFinish.
        assertEquals("Download", post.get("adsType"));
        assertEquals("role", post.get("roleID"));
        assertEquals("gift=1&day 2", post.get("extraParams"));
        assertTrue(opened(OffersManager.ACTION_OFFERS_WALL));
        assertEquals("Fyber", choose("Fyber").get("adsName"));
        assertTrue(opened(SponsorPayPublisher.ACTION_OFFER_WALL));
    }

    @Test
    public void finishedVideosReachOnFinish() {
        openWall();
        view(R.id.banner_vd).performClick();
        assertEquals("Video", choose("Adxmi").get("adsType"));
        // A completed video adds exactly one finish per choice, so two choices give two entries.
        assertEquals(Arrays.asList("finish"), events);
        choose("Unity");
        assertEquals(Arrays.asList("finish", "finish"), events);
    }

    @Test
    public void failedAdListReachesOnFailedAndShowsNoWall() {
        // The platform server answers 500, so the ad list request fails; no init calls are made
        // because the wall is never reached.
        server.failStatus = 500;
        banner = new GameViewBanner(activity, "aljx-token", "role", "zone", 1, "extra", callback);
        waitFor(() -> events.contains("failed"));
        banner.showBanner(1);
        // Both the failed load and the later showBanner call report failed, which gives two
        // entries.
        assertEquals(Arrays.asList("failed", "failed"), events);
    }

    @Test
    public void adServerFailureOrUnityVideoClosesTheProgress() {
        openWall();
        // Only the ad server fails here; the wall is already loaded, so the failure comes from the
        // post that the choice makes.
        standIn.ads.failStatus = 500;
        choose("Adxmi");
        assertEquals(Arrays.asList("failed"), events);
        // The latest dialog is the progress shown during the post, and it must be closed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Reset to 0 so later posts succeed; type 4 then plays the Unity video straight away and
        // ends in finish.
        standIn.ads.failStatus = 0;
        banner.showBanner(4);
        waitFor(() -> events.contains("finish"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interruptedVideoReachesOnFailed() {
        openWall();
        view(R.id.banner_vd).performClick();
        // Static flag set so that the next video is interrupted; the test expects that to be
        // reported as failed.
        VideoAdManager.interruptNext = true;
        choose("Adxmi");
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void closingTheWallReachesOnClose() {
        openWall();
        view(R.id.banner_close).performClick();
        assertFalse(banner.mPopupWindow.isShowing());
        assertEquals(Arrays.asList("close"), events);
    }

    @Test
    public void interstitialPlaysThroughAndIsAskedForAgain() {
        openWall();
        // Type 5 reports close when the interstitial ends. A second showBanner(5) must again end
        // in close with no failed, which shows that a new one was requested.
        banner.showBanner(5);
        waitFor(() -> events.contains("close"));
        events.clear();
        banner.showBanner(5);
        waitFor(() -> events.contains("close"));
        assertFalse(events.contains("failed"));
    }
}
