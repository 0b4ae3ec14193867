/*
 * Base for activities. Subclasses supply a layout id and an init step, and onCreate applies them
 * after the slide-in animation and ButterKnife binding. It owns a loading dialog driven by
 * showLoading and hideLoading, and a tip dialog that each show*Tip call replaces and closes after
 * TIP_DURATION. onDestroy cancels both dialogs.
 */
package youxi.spzxgl.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import youxi.spzxgl.circle.R;

public abstract class BaseActivity extends QMUIActivity {


    /**
     * Both fields are set to this in onCreate, so they stay null until then.
     */
    protected Context mContext;
    protected Activity activity;
    private QMUITipDialog loadingDialog;//提示加载框
    private QMUITipDialog tipDialog;
    /**
     * Time in milliseconds a tip stays up before the delayed dismiss; BaseFragment reuses it.
     */
    public static final int TIP_DURATION = 1000;//自动消失时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        activity=this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // setContentView must come before ButterKnife.bind, which looks views up in it. init runs
        // last so subclasses can use the bound fields.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    //页面视图
    protected abstract int getContentViewId();

    //页面初始化
    protected abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are cancelled and their references dropped so they do not keep pointing at
        // the destroyed activity.
        if (null!=tipDialog){
            tipDialog.cancel();
            tipDialog=null;
        }
        if (null!=loadingDialog){
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so that back_enter and back_exit replace the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    //显示加载弹出框
    public void showLoading(String tip) {
        // Each call first closes the dialog already shown, then builds a new one.
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loadingDialog.show();
    }

    //隐藏加载框
    public void hideLoading() {
        // This only dismisses the dialog; the object stays referenced until the next showLoading
        // or onDestroy.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //弹出错误土丝提示
    public void showErrorTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The delayed runnable closes whichever tip is current when it fires. A second tip shown
        // within one second of the first is therefore closed by the first call's timer.
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    //显示成功土丝弹出框
    public void showSuccessTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    //显示普通土丝弹窗
    public void showNormalTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    //无图标的土丝弹出框
    public void showNoIconTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    private void dismissTip() {
        // The isShowing check makes repeated calls harmless, such as a timer firing after the tip
        // was already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showToast(String msg){
        // Uses the activity as context and shows the toast for a long duration.
        Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
    }
}
