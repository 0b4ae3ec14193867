/*
 * Each request makes a new ad client for the stored activity and loads an ad for a code id taken
 * from AdConfig. A video is shown as soon as it loads; an express ad is shown only once it has
 * rendered. Static counters in AdConfig count the videos and interstitials that actually appear,
 * and the checks before each request compare them with the amounts. Close events go through the
 * default EventBus; banners post nothing and only log their failures. setActivity must be called
 * before any show call, because the ad client and the show calls both use that activity.
 */
package youxi.spzxgl.circle.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Requests and shows the video, interstitial and banner ads for the screen set last. Videos and
 * interstitials end, shown or not, in ADCloseEvent or ADDialogCloseEvent; past the amounts that
 * AdConfig holds for this launch, none is requested and the event follows at once.
 */
public class AdManager {

    /**
     * One shared instance; the activity it holds is whichever screen called setActivity last.
     */
    private static final AdManager INSTANCE = new AdManager();

    /**
     * Held until the next setActivity, and used both to create the ad client and to show loaded
     * ads.
     */
    private Activity activity;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 激励视频
     */
    public void showRewardVideoAd() {
        // When the limit is met, videoAmountReached has already posted ADCloseEvent, so the caller
        // gets its callback without any load.
        if (videoAmountReached()) {
            return;
        }
        adNative().loadRewardVideoAd(slot(AdConfig.getVideoCodeId()), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still posts ADCloseEvent, so a screen waiting on the video still
                // gets its callback.
                videoClosed("激励视频加载失败 " + code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Counted on show, not on load, so only videos that actually appear use up
                        // the amount.
                        AdConfig.showVideoCount++;
                    }

                    @Override
                    public void onAdClose() {
                        videoClosed("激励视频关闭");
                    }
                });
                // Shown straight from the load callback, in the activity stored at that moment.
                ad.showRewardVideoAd(activity);
            }
        });
    }

    /**
     * 全屏视频
     */
    public void showFullScreenVideoAd() {
        // Same limit and counter as the reward video: both kinds share showVideoCount and
        // rewardAmount.
        if (videoAmountReached()) {
            return;
        }
        adNative().loadFullScreenVideoAd(slot(AdConfig.getVideoCodeId()), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                videoClosed("全屏视频加载失败 " + code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdConfig.showVideoCount++;
                    }

                    @Override
                    public void onAdClose() {
                        videoClosed("全屏视频关闭");
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * 插屏
     */
    public void loadDialogAdNew() {
        // Example: with dialogAdAmount 6, once six interstitials have shown the count is 6, and
        // every later call only posts ADDialogCloseEvent.
        if (AdConfig.showDialogAdCount >= AdConfig.dialogAdAmount) {
            dialogClosed("插屏次数已满");
            return;
        }
        adNative().loadInteractionExpressAd(slot(AdConfig.getDialogCodeId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                dialogClosed("插屏加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the returned list is used.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        dialogClosed("插屏关闭");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Counted when shown, so a render failure does not use up the amount.
                        AdConfig.showDialogAdCount++;
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        dialogClosed("插屏渲染失败 " + code + " " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Shown only after rendering succeeds; the listener is set before render()
                        // below so that the render result reaches it.
                        ad.showInteractionExpressAd(activity);
                    }
                });
                ad.render();
            }
        });
    }

    /**
     * The bottom and middle banners differ only in the code id; the middle one uses the 600x150
     * slot.
     */
    public void showBannerBottom(ViewGroup container) {
        loadBanner(container, AdConfig.getBannerCodeId());
    }

    public void showBannerMiddle(ViewGroup container) {
        loadBanner(container, AdConfig.getBannerCodeId_600x150());
    }

    private void loadBanner(ViewGroup container, String codeId) {
        // Banner failures are only logged and post no event, so no screen waits on a banner.
        adNative().loadBannerExpressAd(slot(codeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(AdConfig.AD_LOG_TAG, "横幅加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.i(AdConfig.AD_LOG_TAG, "横幅渲染失败 " + code + " " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clears the container first, so a repeated load replaces the old banner
                        // instead of adding a second one.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }

    private boolean videoAmountReached() {
        // Example: with rewardAmount 8, counts 0 to 7 allow a request; at 8 the request is skipped
        // and the close event is posted.
        if (AdConfig.showVideoCount < AdConfig.rewardAmount) {
            return false;
        }
        videoClosed("视频次数已满");
        return true;
    }

    /**
     * A new ad client for each request, bound to the activity stored at that moment.
     */
    private TTAdNative adNative() {
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    /**
     * Every path that ends a video, whether it was shown, failed or was over the limit, logs its
     * reason and posts ADCloseEvent here.
     */
    private static void videoClosed(String why) {
        Log.i(AdConfig.AD_LOG_TAG, why);
        EventBus.getDefault().post(new ADCloseEvent());
    }

    /**
     * Every path that ends an interstitial, whether it was shown, failed or was over the limit,
     * logs its reason and posts ADDialogCloseEvent here.
     */
    private static void dialogClosed(String why) {
        Log.i(AdConfig.AD_LOG_TAG, why);
        EventBus.getDefault().post(new ADDialogCloseEvent());
    }
}
