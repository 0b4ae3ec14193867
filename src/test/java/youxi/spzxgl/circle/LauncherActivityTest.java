/*
 * Robolectric tests for how the launcher fetches the remote ad config and where it goes
 * afterwards. A ConfigServer is started once for the class with port 0 and a temp file, and its
 * real port goes into the config.server system property the app reads. Each test writes one "key =
 * JSON" line into that file and then launches LauncherActivity. The JSON decides whether ads are
 * off, which ids AdConfig takes, and what the vacation, reward and dialog amounts become. Every
 * path is expected to end in MainActivity. AdConfig is static, so freshConfig() resets it before
 * each test.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import youxi.spzxgl.circle.activty.LauncherActivity;
import youxi.spzxgl.circle.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * The app id AdConfig holds before each test. Answers stored under this key are found by that
     * id, while the package-key tests set the id to "1" and store their answer under the package
     * name instead.
     */
    private static final String APP_ID = "YOUR_AD_APP_ID";
    /**
     * Temp file the server answers from. launch() overwrites it before each launcher start.
     */
    private static Path data;
    /**
     * Shared by all tests. The stopped-server test replaces it with a new server on the same port.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startConfigServer() throws IOException {
        data = Files.createTempFile("config", ".properties");
        // Port 0 is passed in, so the actual port is read back from the server to build the URL.
        server = ConfigServer.start(0, data);
        System.setProperty("config.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopConfigServer() {
        // Clears the property so it does not outlive this class's server.
        server.stop(0);
        System.clearProperty("config.server");
    }

    @Before
    public void freshConfig() {
        // The launcher writes these static fields, so each test starts from ads on, vacation 0 and
        // the default ids.
        AdConfig.adDisable = false;
        AdConfig.vacation = 0;
        AdConfig.setAdAppId(APP_ID);
        AdConfig.setSplashCodeId("YOUR_SPLASH_CODE_ID");
    }

    /**
     * Stores the answer for the key, starts the launcher and returns it once the config is taken.
     */
    private static LauncherActivity launch(String key, String answer) throws IOException {
        // Writes a single line, so this answer is the only one the server holds.
        Files.write(data, (key + " = " + answer + "\n").getBytes(StandardCharsets.UTF_8));
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void configWithAdsOffOpensMainActivity() throws IOException {
        // closeAd 1 must set adDisable and lead to MainActivity with no splash.
        launch(APP_ID, "{\"code\":200,\"closeAd\":1,\"vacation\":0,\"obj\":{\"status\":\"1\"}}");
        Screens.awaitStarted(MainActivity.class);
        assertTrue(AdConfig.adDisable);
    }

    @Test
    public void configWithAdsOnShowsTheSplashThenMainActivity() throws IOException {
        // With app id "1" the answer sits under the package name. The launcher must find it there
        // and copy the obj fields into AdConfig.
        AdConfig.setAdAppId("1");
        LauncherActivity launcher = launch("youxi.spzxgl.circle", "{\"code\":200,\"closeAd\":0,\"vacation\":1,"
                + "\"obj\":{\"appName\":\"5001\",\"huawei\":\"8871\",\"vivo\":\"9451\",\"xiaomi\":\"9452\","
                + "\"oppo\":\"9453\",\"three\":\"9454\",\"status\":\"1\",\"baidu\":\"5\"}}");
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash ad shows as one child of the container, and waitFor keeps running the looper
        // until it appears.
        Screens.waitFor(() -> splash.getChildCount() == 1);
        assertFalse(AdConfig.adDisable);
        // appName becomes the app id, and the next five obj fields become the splash, video,
        // dialog, banner and 600x150 banner ids, in that order.
        assertEquals("5001", AdConfig.getAdAppId());
        assertEquals("8871", AdConfig.getSplashCodeId());
        assertEquals("9451", AdConfig.getVideoCodeId());
        assertEquals("9452", AdConfig.getDialogCodeId());
        assertEquals("9453", AdConfig.getBannerCodeId());
        assertEquals("9454", AdConfig.getBannerCodeId_600x150());
        assertEquals(1, AdConfig.vacation);
        // Vacation 1 under the package key gives reward 4 and dialog 3, but here the last obj
        // field, 5, sets the dialog amount.
        assertEquals(4, AdConfig.rewardAmount);
        assertEquals(5, AdConfig.dialogAdAmount);
        assertTrue(Screens.texts(splash).contains("开屏广告"));
        Screens.awaitStarted(MainActivity.class);
    }

    @Test
    public void launcherClosedWithinTheDelayOpensNothing() throws IOException {
        // Ads are off, so the launcher would go to MainActivity after its delay.
        Files.write(data, (APP_ID + " = {\"code\":200,\"closeAd\":1}\n").getBytes(StandardCharsets.UTF_8));
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // adDisable turning true shows the config was read. Destroying the launcher must then drop
        // the pending start, and two seconds of looper time confirm that nothing starts.
        Screens.waitFor(() -> AdConfig.adDisable);
        launcher.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void stoppedServerIsTriedThreeTimesThenMainActivityOpens() throws Exception {
        // Kept so the finally block can restart the server on the port the system property still
        // points to.
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            // With nothing listening, each config request fails. The launcher stops after three
            // tries, counted in its private loadCount field, and still opens MainActivity.
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Screens.awaitStarted(MainActivity.class);
            Field loadCount = LauncherActivity.class.getDeclaredField("loadCount");
            loadCount.setAccessible(true);
            assertEquals(3, loadCount.getInt(launcher));
        } finally {
            server = ConfigServer.start(port, data);
        }
    }

    @Test
    public void amountsFollowStatusVacationAndTheServersOverrides() throws IOException {
        // Template filled with vacation, status and extra obj fields. closeAd 1 sends each launch
        // straight to MainActivity.
        String ads = "{\"code\":200,\"closeAd\":1,\"vacation\":%d,\"obj\":{\"status\":\"%s\"%s}}";
        // status 0 wins over the vacation field
        launch(APP_ID, String.format(ads, 2, "0", ""));
        Screens.awaitStarted(MainActivity.class);
        assertAmounts(0, 10, 8);
        // by the stored app id, vacation 1 gives 3 and 3
        launch(APP_ID, String.format(ads, 1, "1", ""));
        Screens.awaitStarted(MainActivity.class);
        assertAmounts(1, 3, 3);
        // by the package key, vacation 1 gives 4 and 3; meizu and baidu override, bad numbers are skipped
        AdConfig.setAdAppId("1");
        // Of the extra fields, one sets the reward to 6. The non-numeric "x" is ignored, so dialog
        // keeps the 3 that vacation 1 gives.
        launch("youxi.spzxgl.circle", String.format(ads, 1, "1", ",\"huawei\":\"8\",\"meizu\":\"6\",\"baidu\":\"x\""));
        Screens.awaitStarted(MainActivity.class);
        assertAmounts(1, 6, 3);
        // wandoujia overrides all of them
        AdConfig.setAdAppId("1");
        // Vacation 0 with the same fields plus one more: that last field sets vacation to 2 and
        // both amounts to 1, ahead of the others.
        launch("youxi.spzxgl.circle", String.format(ads, 0, "1", ",\"huawei\":\"8\",\"meizu\":\"6\",\"wandoujia\":\"2\""));
        Screens.awaitStarted(MainActivity.class);
        assertAmounts(2, 1, 1);
    }

    /**
     * Checks the three AdConfig values the launcher derives from status, vacation and the obj
     * fields.
     */
    private static void assertAmounts(int vacation, int reward, int dialog) {
        assertEquals(vacation, AdConfig.vacation);
        assertEquals(reward, AdConfig.rewardAmount);
        assertEquals(dialog, AdConfig.dialogAdAmount);
    }
}
