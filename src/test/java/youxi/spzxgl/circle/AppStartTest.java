/*
 * Checks a first start: StartActivity shows the app name, an alert dialog is showing, and the
 * running application is App, so App's onCreate setup ran.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import youxi.spzxgl.circle.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startActivityShowsItsScreenAndTheConsentDialog() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.app_name)));
        // Expects the latest alert dialog to be showing, since a first start with no stored
        // consent opens one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(App.class, activity.getApplication().getClass());
    }
}
