/*
 * Robolectric tests of the ad flow through real screens. Before each test, the bundled data is
 * loaded and ads are switched on in working mode. The counters are reset, the amounts set to 8
 * videos and 6 interstitials, and the ad SDK is initialised; a failed init fails the test. Screens
 * are opened through controllers and destroyed after each test. The cases check four things: a
 * video's close reaches only the screen that asked, disabled ads call back at once, an off day
 * brings an interstitial and a banner, and the video amount stops further requests.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import youxi.spzxgl.circle.activty.DetailsActivity;
import youxi.spzxgl.circle.activty.FllistActivity;
import youxi.spzxgl.circle.activty.RwActivity;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.ad.AdConfig;
import youxi.spzxgl.circle.ad.TTAdManagerHolder;
import youxi.spzxgl.circle.util.SqlDb;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** A guide list that counts its video-close callbacks. */
    public static class Guides extends FllistActivity {
        int closes;

        @Override
        protected void adCloseCallBack() {
            closes++;
        }
    }

    /** Another ad screen, alive at the same time. */
    public static class Heroes extends RwActivity {
        int closes;

        @Override
        protected void adCloseCallBack() {
            closes++;
        }
    }

    /** A second page that tells whether its interstitial is pending. */
    public static class SecondPage extends DetailsActivity {
        boolean dialogPending() {
            return isShowDialog;
        }
    }

    @Before
    public void adsOn() {
        // Loads the bundled data before any screen opens; after the first run the database version
        // makes this a no-op.
        new SqlDb().openDatabase(RuntimeEnvironment.getApplication());
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        AdConfig.rewardAmount = 8;
        AdConfig.dialogAdAmount = 6;
        // Resets the recorded video screen class, which the first test expects to be null again
        // after the close.
        AdActivity.curVideoClass = null;
        TTAdManagerHolder.init(new com.bytedance.sdk.openadsdk.TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                // A failed SDK init fails the test at once, before any ad check runs.
                throw new AssertionError(msg);
            }
        });
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the screens, so that the event bus forgets them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the screen through create, start, resume and visible, so it is fully shown
        // before the test acts on it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private Guides guides() {
        // The name extra picks which game's guides the list shows.
        return open(Guides.class, new Intent(RuntimeEnvironment.getApplication(), Guides.class).putExtra("name", "英雄联盟"));
    }

    private static void tapGuide(Guides guides) {
        // Taps the first row of the guide list through the shared Screens helper.
        Screens.tap(guides.findViewById(R.id.list), 0);
    }

    @Test
    public void guideTapOpensTheGuideAndAVideoWhoseCloseRunsThatScreensCallbackOnce() {
        // A second ad screen opened first, so the test can check that the close reaches only the
        // screen that tapped.
        Heroes other = open(Heroes.class, null);
        Guides guides = guides();
        tapGuide(guides);
        Screens.started(DetailsActivity.class);
        // The video is looked up as the most recent dialog.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals(0, guides.closes);

        ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Screens.idle();
        assertFalse(video.isShowing());
        assertEquals(1, guides.closes);
        assertEquals(0, other.closes);
        assertNull(AdActivity.curVideoClass);
        // Exactly one video was counted, by onAdShow.
        assertEquals(1, AdConfig.showVideoCount);
    }

    @Test
    public void withAdsOffTheCallbackRunsAtOnceAndNoAdIsRequested() {
        // Set before the screen opens, so ads are off from the start.
        AdConfig.adDisable = true;
        Guides guides = guides();
        Dialog before = ShadowDialog.getLatestDialog();
        tapGuide(guides);
        assertEquals(1, guides.closes);
        // The same latest dialog as before the tap means no ad dialog appeared.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(0, AdConfig.showVideoCount);
    }

    @Test
    public void offDaySecondPageShowsTheInterstitialAndABanner() {
        // Off-work mode, in which this test expects the detail screen to show both an interstitial
        // and a banner.
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        SecondPage page = open(SecondPage.class, null);
        Screens.idle();
        assertTrue(page.dialogPending());
        ViewGroup banner = page.findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());
        assertTrue(Screens.texts(banner).contains("横幅广告"));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // The interstitial's onAdShow raised the count from 0 to 1.
        assertEquals(1, AdConfig.showDialogAdCount);

        interstitial.dismiss();
        Screens.idle();
        // After the dismissal the pending flag is false again.
        assertFalse(page.dialogPending());
    }

    @Test
    public void pastTheRewardAmountNoFurtherVideoIsRequested() {
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        // Example: with amount 1, the first shown video makes showVideoCount 1, which is no longer
        // below 1, so the next request is skipped.
        AdConfig.rewardAmount = 1;
        Guides guides = guides();
        tapGuide(guides);
        Dialog video = ShadowDialog.getLatestDialog();
        video.dismiss();
        Screens.idle();
        assertEquals(1, guides.closes);

        tapGuide(guides);
        // The second tap still calls back, now straight from the limit check, and no new dialog
        // appears.
        assertEquals(2, guides.closes);
        assertSame(video, ShadowDialog.getLatestDialog());
        assertEquals(1, AdConfig.showVideoCount);
    }
}
