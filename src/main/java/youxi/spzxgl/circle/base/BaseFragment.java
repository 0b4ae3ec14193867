/*
 * Base for QMUI fragments. onCreateView inflates the subclass layout, binds it with ButterKnife,
 * and runs initAd and then init; onViewCreated calls initKotlinWidget once per fragment instance.
 * Loading and tip dialogs work as in BaseActivity, except that the loading dialog cannot be
 * cancelled and tips close after BaseActivity.TIP_DURATION. onDestroy cancels both dialogs.
 */
package youxi.spzxgl.circle.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/***************************
 *@Description : Fragment基类
 ***************************
 */
public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;//提示加载框
    private QMUITipDialog tipDialog;
    /**
     * This is cleared after the first onViewCreated and never reset, so initKotlinWidget is not
     * called again if the view is rebuilt.
     */
    private boolean isFirst=true;//是否初加载

    @Override
    protected View onCreateView() {
        // With a null parent, the layout root's layout_ attributes have no parent to apply to.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // initAd runs before init, and both run after binding, so either can use the bound views.
        initAd();
        init();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (isFirst){
            initKotlinWidget();
            isFirst=false;
        }

    }


    //如果要用kotlin的local view 必须放在这里初始化
    protected void initKotlinWidget() {
    }


    /**
     * Empty hook called before init; subclasses override it when they need that order.
     */
    protected void initAd() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null!=tipDialog){
            tipDialog.cancel();
            tipDialog=null;
        }
        if (null!=loadingDialog){
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }

    //显示加载弹出框
    public void showLoading(String tip) {
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        // Unlike the activity version, this dialog cannot be dismissed with back, so only
        // hideLoading closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    //隐藏加载框
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //弹出错误土丝提示
    public void showErrorTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The same timing rule as in BaseActivity applies: after one second the runnable closes
        // whatever tip is current, even one that replaced the tip this call opened.
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    //显示成功土丝弹出框
    public void showSuccessTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    //显示普通土丝弹窗
    public void showNormalTip(View animView, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        animView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    protected abstract int getLayoutId();

    protected abstract void init();
}
