/*
 * Base activity that requests video, interstitial and banner ads through the AdManager singleton
 * and turns EventBus close events back into a per-subclass callback. Before it shows a video, it
 * records its class name in a static slot that it shares with AdFragment. When ADCloseEvent
 * arrives, only the subscriber whose class name matches clears the slot and runs adCloseCallBack.
 * With ads disabled, each video request calls the callback at once, so subclasses get it in both
 * cases.
 */
package youxi.spzxgl.circle.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import youxi.spzxgl.circle.base.BaseActivity;

/**
 * 继承此Activity的Activity为 广告播放的 父类
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Class name of the last video requester, activity or fragment; set to null by the matching
     * subscriber, so later subscribers to the same event ignore it.
     */
    public static String curVideoClass;

    /**
     * Static, so only the first loadDialogAd call in the whole process returns without loading;
     * every later call on any AdActivity loads the interstitial.
     */
    private static boolean isFirstDialog = true;

    /**
     * Raised just before an interstitial load and lowered by adDialogClose.
     */
    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the window in which close events
        // reach this instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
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
            adCloseCallBack();
            return;
        }
        // Set before the ad is requested so that the later ADCloseEvent can be matched to this
        // class.
        curVideoClass = getClass().getName();
        // Off days and holidays get a reward video; working days get a full-screen video.
        if (AdConfig.vacation != AdConfig.VACATION_WORKING)
            AdManager.getInstance().setActivity(this).showRewardVideoAd(); //显示激励广告
        else
            AdManager.getInstance().setActivity(this).showFullScreenVideoAd(); //显示激励广告
    }

    /**
     * 加载 插页 广告
     */
    private void loadDialogAd() {
        // The flag is cleared on both branches, so a call made while ads are disabled still uses
        // up the one skip.
        if (AdConfig.adDisable || isFirstDialog) {
            isFirstDialog = false;
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    /**
     * 在假期广告时 显示插页广告
     */
    protected void loadVacationDialog() {
        // Only vacation values other than VACATION_WORKING, meaning off-work days and holidays, go
        // on to load an interstitial.
        if (AdConfig.adDisable || AdConfig.vacation == AdConfig.VACATION_WORKING)
            return;
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();

    }

    /**
     * 显示 底部Banner广告
     */
    private void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).showBannerBottom(container);
    }

    /**
     * 显示 中间Banner广告
     */
    private void showMidBannerAd(ViewGroup container) {
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).showBannerMiddle(container);
    }

    /**
     * 在第二页 显示Banner广告  二合一 展示
     */
    private void showSecondPageAd_BigBanner(ViewGroup bannerContainer) {
        // The interstitial is requested first, then the banner fills the container; on working
        // days only the banner appears.
        loadVacationDialog();
        showMidBannerAd(bannerContainer);
    }

    protected void showSecondPage_SmallBanner(ViewGroup bannerContainer) {
        loadVacationDialog();
        showBannerAd(bannerContainer);
    }

    //视频 关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent) { //监听视频关闭 用类名辨识 是不是自己的广告
        // Instances of other classes ignore the event. Because the slot is cleared first, a second
        // instance of the same class that receives the event later ignores it too.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    //插页广告 关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * Empty hook that subclasses override to resume after their video closes, or right away when
     * ads are disabled.
     */
    protected void adCloseCallBack(){

    }
}
