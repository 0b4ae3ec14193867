/*
 * Fragment counterpart of AdActivity: it asks AdManager for ads on behalf of its host activity and
 * maps EventBus close events back to the fragment. It claims the same static
 * AdActivity.curVideoClass slot, so an activity and a fragment cannot both wait on one video
 * close; the last requester is the one matched.
 */
package youxi.spzxgl.circle.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import youxi.spzxgl.circle.base.BaseFragment;

/**
 * 广告的 Fragment 父类
 */
public abstract class AdFragment extends BaseFragment {


    /**
     * Set before an interstitial load and cleared when ADDialogCloseEvent arrives.
     */
    private boolean isShowDialog = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the fragment's view, so close
        // events still arrive after onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示视频 广告
     */
    protected void showVideoAd() {
        showVideoAd1();
    }

    protected void showVideoAd1() {
        if (AdConfig.adDisable) { //免广告时 直接回调
            fragmentAdClose();
            return;
        }
        // Writing the shared slot replaces any pending activity claim, and that activity's adClose
        // will then not match.
        AdActivity.curVideoClass = getClass().getName();
        if (AdConfig.vacation != AdConfig.VACATION_WORKING)
            AdManager.getInstance().setActivity(getActivity()).showRewardVideoAd(); //显示激励广告
        else
            AdManager.getInstance().setActivity(getActivity()).showFullScreenVideoAd(); //显示激励广告
    }

    /**
     * 加载 插页 广告
     */
    private void loadDialogAd() {
        // Unlike AdActivity, there is no first-call skip here; each call with ads enabled loads an
        // interstitial.
        if (AdConfig.adDisable) return;
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    /**
     * 在假期广告时 显示插页广告
     */
    protected void loadVacationDialog() {
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING)
            return;
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();

    }

    //视频 关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) { //监听视频关闭 用类名辨识 是不是自己的广告
        // Matching is by class name, so any registered instance of this fragment class could take
        // the event; the first one delivered clears the slot.
        if (getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    /**
     * Empty hook, fired after this fragment's video closes or at once when ads are disabled.
     */
    protected void fragmentAdClose() {

    }

    //插页广告 关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent) {
        if (isShowDialog) {
            isShowDialog = false;

        }
    }
}
