/*
 * Shows a feedback text box with a top-bar back button. FeedbackActivity_ViewBinding wires the
 * submit button to onViewClick.
 */
package youxi.spzxgl.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @Override
    protected void init() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View v) {
        // The id check limits this handler to btnSubmit even if more ids join the annotation;
        // submit shows a success tip, clears the field, then finishes.
        if (v.getId() == R.id.btnSubmit) {
            showSuccessTip(etContent,"提交成功");
            etContent.setText("");
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }


}
