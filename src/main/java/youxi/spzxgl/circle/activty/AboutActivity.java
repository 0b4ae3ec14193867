/*
 * Shows a static about screen: init puts a title and a back button that closes the activity into
 * the top bar, then writes a fixed version label into the bound text view.
 */
package youxi.spzxgl.circle.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @Override
    protected void init() {

        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

        // The version text is a literal here, so it changes only when this line is edited.
        version.setText("V1.3");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }


}
