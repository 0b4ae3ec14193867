/*
 * First screen: it opens the local database, then sends the user on to LauncherActivity once the
 * privacy prompt allows it. When the prompt is answered, accepting continues to the launcher and
 * declining just finishes this screen.
 */
package youxi.spzxgl.circle.activty;

import android.content.Intent;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.base.BaseActivity;
import youxi.spzxgl.circle.util.SqlDb;
import youxi.spzxgl.circle.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // The database is opened before anything else, so later screens can query it.
        new SqlDb().openDatabase(this);
        boolean privacyAgree = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        // If showPrivacy returns false, no dialog answer is awaited and the launcher opens at
        // once. If it returns true, the listener above decides.
        if (!privacyAgree) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
