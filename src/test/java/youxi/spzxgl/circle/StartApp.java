/*
 * Drives the app's own screens in the order a first launch takes them, printing each one's texts.
 * The first activity comes from the package's launch intent, and any later screen is built from
 * the intent that Screens.awaitStarted returns for its class. The steps must therefore follow the
 * order in which the app starts its activities.
 */
package youxi.spzxgl.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import youxi.spzxgl.circle.activty.LauncherActivity;

/**
 * Not a test: the README's start command. Robolectric, the app's host here, launches the
 * manifest's launcher activity and this walks the app as a new user would through to the main
 * screen, printing what each screen shows. It needs the config server's stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up from the launch intent's component, so the run starts wherever
        // the manifest points; asSubclass throws ClassCastException if that class is not an
        // Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are printed.
        Activity screen = Robolectric.buildActivity(start, launch).setup().get();
        print(screen, screen.getWindow().getDecorView());
        // Null when no AlertDialog was shown; the isShowing check also skips one already
        // dismissed.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        if (consent != null && consent.isShowing()) {
            print("consent dialog", consent.getWindow().getDecorView());
            System.out.println("-> tapping 同意");
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle();
        }
        screen = Robolectric.buildActivity(LauncherActivity.class, Screens.awaitStarted(LauncherActivity.class)).setup().get();
        View splash = screen.findViewById(R.id.splash_container);
        // Returns once the launcher has started another activity or the splash container holds a
        // child, so the print below catches the splash ad if one loaded; peek leaves the started
        // intent for awaitStarted to take.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ((ViewGroup) splash).getChildCount() > 0);
        print(screen, screen.getWindow().getDecorView());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.awaitStarted(MainActivity.class)).setup().get();
        // Each tab is clicked and idled before its container is printed; the cast below requires
        // every tab view to be a TextView, whose text labels the dump.
        for (int tab : new int[]{R.id.tab_home, R.id.tab_game, R.id.tab_video, R.id.tab_mine}) {
            main.findViewById(tab).performClick();
            Screens.idle();
            print("MainActivity · " + ((TextView) main.findViewById(tab)).getText(), main.findViewById(R.id.container));
        }
    }

    private static void print(Activity activity, View view) {
        print(activity.getClass().getSimpleName(), view);
    }

    private static void print(String screen, View view) {
        System.out.println("== " + screen);
        System.out.print(Screens.texts(view));
    }
}
