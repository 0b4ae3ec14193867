/*
 * Robolectric tests for StartActivity: its consent dialog, the copy of the bundled game database,
 * and the policy pages that the consent text links to. The negative button finishes the activity
 * and starts nothing. The positive one starts LauncherActivity, and after that, later starts skip
 * the dialog. The database test counts rows through LitePal and checks that a second start does
 * not copy the file over a changed database.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import youxi.spzxgl.circle.activty.LauncherActivity;
import youxi.spzxgl.circle.activty.PrivacyActivity;
import youxi.spzxgl.circle.activty.StartActivity;
import youxi.spzxgl.circle.entity.gameglmodel;
import youxi.spzxgl.circle.entity.gameheromodel;
import youxi.spzxgl.circle.entity.gamenewsmodel;
import youxi.spzxgl.circle.util.Util;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void consentIsAskedUntilAgreedThenRemembered() {
        // Declining is not remembered, so the next start must show a new dialog.
        StartActivity first = Robolectric.setupActivity(StartActivity.class);
        AlertDialog declined = ShadowAlertDialog.getLatestAlertDialog();
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        StartActivity second = Robolectric.setupActivity(StartActivity.class);
        AlertDialog agreed = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(declined, agreed);
        agreed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Screens.started(LauncherActivity.class);
        assertTrue(second.isFinishing());

        StartActivity third = Robolectric.setupActivity(StartActivity.class);
        // Once consent is given no new dialog is built, so the latest dialog is still the agreed
        // one, and LauncherActivity starts at once.
        assertSame(agreed, ShadowAlertDialog.getLatestAlertDialog());
        Screens.started(LauncherActivity.class);
        assertTrue(third.isFinishing());
    }

    @Test
    public void bundledDatabaseIsPutInPlaceOnce() {
        // Setting up StartActivity places game.db in the app's database path, giving 4
        // gameglmodel, 5 gameheromodel and 3 gamenewsmodel rows.
        Robolectric.setupActivity(StartActivity.class);
        assertTrue(new File(RuntimeEnvironment.getApplication().getDatabasePath("game.db").getPath()).exists());
        assertEquals(4, LitePal.findAll(gameglmodel.class).size());
        assertEquals(5, LitePal.findAll(gameheromodel.class).size());
        assertEquals(3, LitePal.findAll(gamenewsmodel.class).size());
        // Index 2 of Util.getname() is the third game, which has two gameglmodel rows. like with
        // no wildcards matches the whole name.
        assertEquals(2, LitePal.where("game like ?", Util.getname().get(2)).find(gameglmodel.class).size());

        // After one row is deleted and StartActivity starts again, the count stays at 2, so the
        // file already in place is not copied over.
        LitePal.getDatabase().delete("gamenewsmodel", "id = ?", new String[]{"1"});
        Robolectric.setupActivity(StartActivity.class);
        assertEquals(2, LitePal.findAll(gamenewsmodel.class).size());
        assertEquals(4, LitePal.findAll(gameglmodel.class).size());
    }

    @Test
    public void consentTextOpensThePolicyPagesAndEachPageShowsItsTitle() {
        Robolectric.setupActivity(StartActivity.class);
        // The dialog's view is a TextView holding a Spanned message with two ClickableSpans: the
        // first opens the privacy policy and the second the user agreement.
        TextView message = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(message);
        assertEquals(PrivacyActivity.ShowPolicy, Screens.started(PrivacyActivity.class).getIntExtra("type", -1));
        links[1].onClick(message);
        assertEquals(PrivacyActivity.ShowUserAgreement, Screens.started(PrivacyActivity.class).getIntExtra("type", -1));

        // Each type is paired with its top bar title and the asset file it loads by file URL, and
        // each of those files must include privacy.js.
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}, {"购买须知", "vip.html"}};
        int[] types = {PrivacyActivity.ShowPolicy, PrivacyActivity.ShowUserAgreement, PrivacyActivity.VIPRULE};
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", types[i]);
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(pages[i][0], Screens.title(page, R.id.topbar));
            assertEquals("file:///android_asset/" + pages[i][1],
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            assertTrue(Util.getJson(pages[i][1]).contains("<script src=\"privacy.js\">"));
        }
        // The shared script must define both setCompany and textModify.
        String script = Util.getJson("privacy.js");
        assertTrue(script.contains("function setCompany(") && script.contains("function textModify("));
    }
}
