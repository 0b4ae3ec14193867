/*
 * Splash screen that loads remote ad settings, then either shows a splash ad or opens
 * MainActivity. init resets the per-session ad counters and picks one config request.
 * queryAdMethod sends the fixed package key and also stores the ad code ids; initAdConfig sends
 * the stored app id. Both write the results into static AdConfig fields and then call showMain.
 * After a 1000 ms delay, showMain either initializes analytics and the ad SDK and calls
 * loadSplashAd, or goes straight to goToMainActivity. Failed requests are retried through the
 * shared loadCount. onDestroy removes the pending delayed task.
 */
package youxi.spzxgl.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import youxi.spzxgl.circle.MainActivity;
import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdConfig;
import youxi.spzxgl.circle.ad.TTAdManagerHolder;
import youxi.spzxgl.circle.ad.UIUtils;
import youxi.spzxgl.circle.base.BaseActivity;
import youxi.spzxgl.circle.entity.AdConfigModel;

/**
 * description: 开屏界面和广告相关<br>
 */
public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Request attempt counter shared by both config methods; starting at 1, errors raise it to 2
     * and then 3, so at most three requests are made before showMain runs anyway.
     */
    private int loadCount = 1;

    /**
     * When true, loadSplashAd requests an ad four fifths of the screen height tall.
     */
    private boolean mIsHalfSize = false;//是否半屏
    private TTAdNative mTTAdNative;
    private final Handler mHandler = new Handler();//开屏延时任务, 销毁时移除
    /**
     * Passed as the timeout of the splash ad load; when it expires, the SDK's onTimeout sends the
     * user to MainActivity.
     */
    private static final int AD_TIME_OUT = 3000;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes are made before super.onCreate, because requestWindowFeature has to
        // come before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * If this launcher is brought to the front of an existing task, it closes at once, so a
     * running app is not restarted through the splash flow.
     */
    @Override
    protected void init() {
        // 已有实例被带到前台时，直接关闭自己
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // These are static, so they are reset on each cold launch to start the session's ad counts
        // at zero.
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        // If the stored app id equals "1" or there is no splash code id yet, the config is fetched
        // by package key, which also fills in the code ids; otherwise it is fetched by the stored
        // app id.
        if ("1".equals(AdConfig.getAdAppId())||TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }


    /**
     * Called only from showMain when ads are not disabled, with the channel string resource as the
     * analytics channel.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        super.finish();
        //finish Activity时取消窗口切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * An empty splash code id still disables ads, even after a config fetch. Either way the choice
     * is made after a 1000 ms delay on this thread's looper, dropped if the launcher is destroyed
     * first.
     */
    private void showMain() {
        // This check runs after the config has been applied, so an empty splash code id turns ads
        // off even when the server left them on.
        if(TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            AdConfig.adDisable=true;
        }
        // Posted on mHandler so onDestroy can remove it; if the activity is destroyed within the
        // 1000 ms, no ad is loaded and MainActivity is not started from here.
        mHandler.postDelayed(() -> {
                    if (!AdConfig.adDisable) {
                        initUmeng();
                        Log.i("广告TAG","开始初始化");
                        // The SDK keeps its initialized state across activities, so on a later
                        // launch the splash ad loads without another init.
                        if (TTAdSdk.isInitSuccess()) {//广告sdk已经成功初始化了
                            Log.i("广告TAG","初始化成功1");
                            loadSplashAd();

                        } else {//尝试初始化广告sdk
                            TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                                @Override
                                public void success() {
                                    Log.i("广告TAG","初始化成功");
                                    loadSplashAd();
                                }

                                @Override
                                public void fail(int code, String msg) {
                                    Log.i("广告TAG","初始化失败");
                                    // Setting adDisable here lets later ad code skip ads for the
                                    // rest of the session.
                                    AdConfig.adDisable = true;
                                    //初始化失败跳转到主页面
                                    goToMainActivity();
                                }
                            });
                        }

                    } else {
                //广告关闭时直接跳转主页面
                goToMainActivity();
                    }
                }, 1000
        );
    }

    /**
     * Fetches the config by the fixed package key; RxLife.toMain delivers results on the main
     * thread and ends the subscription with this activity's lifecycle.
     */
    private void queryAdMethod() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "youxi.spzxgl.circle")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> adMap = adConfigModel.getObj();
                            if (adMap != null) {
                                // Each code id is read from a fixed map key; a key missing from
                                // the map stores null.
                                AdConfig.setAdAppId(adMap.get("appName"));
                                AdConfig.setSplashCodeId(adMap.get("huawei"));
                                AdConfig.setVideoCodeId(adMap.get("vivo"));
                                AdConfig.setDialogCodeId(adMap.get("xiaomi"));
                                AdConfig.setBannerCodeId(adMap.get("oppo"));
                                AdConfig.setBannerCodeId_600x150(adMap.get("three"));
                                //获取广告开关
                                String channel = getString(R.string.channel);
                                // Ad switch: closeAd -1 means ads are off only when the map entry
                                // named by this build's channel equals "1.3" (any case). Otherwise
                                // the huawei and vivo channels follow closeAd == 1, and the other
                                // channels still use the "1.3" check. Example: channel vivo with
                                // closeAd 0 gives ads on, whatever the map holds.
                                if (adConfigModel.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.3".equalsIgnoreCase(adMap.get(getString(R.string.channel)));
                                } else {
                                    if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adDisable = "1.3".equalsIgnoreCase(adMap.get(getString(R.string.channel)));
                                    }
                                }
                                // Quotas: status "0" forces VACATION_WORKING with 10 rewards and 8
                                // dialogs. Otherwise the server's vacation picks 10/8, 4/3 or 1/1,
                                // and any other value keeps the previous amounts. The meizu and
                                // baidu overrides come after this, and wandoujia last of all.
                                AdConfig.vacation = adConfigModel.getVacation();
                                String status = adMap.get("status");
                                if ("0".equals(status)) {//状态为0时,奖励次数为10次,广告次数为8次
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else {
                                    if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                        AdConfig.rewardAmount = 10;
                                        AdConfig.dialogAdAmount = 8;
                                    } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                        AdConfig.rewardAmount = 4;
                                        AdConfig.dialogAdAmount = 3;
                                    } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                        AdConfig.rewardAmount = 1;
                                        AdConfig.dialogAdAmount = 1;
                                    }
                                }
                                //服务端配置的激励广告次数
                                String rewardAmountValue = adMap.get("meizu");
                                // A value that is not a number is logged and the amount set above
                                // is kept; a negative number is accepted as is.
                                if (!TextUtils.isEmpty(rewardAmountValue)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(rewardAmountValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //服务端配置的插屏广告次数
                                String dialogAdAmountValue = adMap.get("baidu");
                                if (!TextUtils.isEmpty(dialogAdAmountValue)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(dialogAdAmountValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Applied last, so it replaces both parsed overrides. Example:
                                // vacation WORKING with meizu "6" gives 6 rewards, but wandoujia
                                // "1" then sets 3 and 3 and vacation OFF_WORK.
                                String wandoujia = adMap.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                // With no config map, only closeAd decides, and the code ids and
                                // quotas keep their current values.
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        // Reached for every delivered response, so a non-200 code still continues
                        // to showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the third failure, showMain proceeds with whatever AdConfig
                        // already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the config by the stored app id and does not replace the code ids. It differs from
     * queryAdMethod in two ways: status "0" with a "1.3" channel entry turns ads off outright, and
     * OFF_WORK gives 3/3 instead of 4/3.
     */
    private void initAdConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> adMap = adConfigModel.getObj();
                            if (adMap != null) {
                                String status = adMap.get("status");
                                // Both conditions must hold; status "0" alone still falls through
                                // to the usual closeAd and channel rules.
                                if ("0".equals(status) && "1.3".equalsIgnoreCase(adMap.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (adConfigModel.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.3".equalsIgnoreCase(adMap.get(getString(R.string.channel)));
                                    } else {
                                        if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                        } else {
                                            AdConfig.adDisable = "1.3".equalsIgnoreCase(adMap.get(getString(R.string.channel)));
                                        }
                                    }
                                }
                                AdConfig.vacation = adConfigModel.getVacation();
                                // status is read before the ad switch above, so the same "0" value
                                // also forces the WORKING quotas of 10 and 8 here.
                                if ("0".equals(status)) {//状态为0时,奖励次数为10次,广告次数为8次
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else {
                                    if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                        AdConfig.rewardAmount = 10;
                                        AdConfig.dialogAdAmount = 8;
                                    } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                        AdConfig.rewardAmount = 3;
                                        AdConfig.dialogAdAmount = 3;
                                    } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                        AdConfig.rewardAmount = 1;
                                        AdConfig.dialogAdAmount = 1;
                                    }
                                }

                                //服务端配置的激励广告次数
                                String rewardAmountValue = adMap.get("meizu");
                                if (!TextUtils.isEmpty(rewardAmountValue)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(rewardAmountValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //服务端配置的插屏广告次数
                                String dialogAdAmountValue = adMap.get("baidu");
                                if (!TextUtils.isEmpty(dialogAdAmountValue)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(dialogAdAmountValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String wandoujia = adMap.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same loadCount as queryAdMethod; only one of the two runs per
                        // launch, so the limit is still three requests.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        // 获取当前显示设置
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Sizes the ad to the full screen: expressW and expressH are in dp for template ads,
        // viewWidth and viewHeight in px for image ads. The download type is POPUP only when
        // vacation is VACATION_WORKING, and NO_POPUP otherwise.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float expressW = UIUtils.getScreenWidthDp(this);
        int viewWidth = UIUtils.getScreenWidthInPx(this);
        int viewHeight = UIUtils.getScreenHeight(this);
        float expressH = UIUtils.px2dip(this, viewHeight);

        if (mIsHalfSize) {
            // Half size keeps four fifths of the height, e.g. 2000 px becomes 1600 px and 800 dp
            // becomes 640 dp; the width stays unchanged.
            expressH = expressH * 4 / 5;
            viewHeight = (int) (viewHeight * 4 / 5.0f);
        }
        //创建TTAdNative对象,用于调用SDK相关接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //创建广告请求参数AdSlot,用于请求广告时使用
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(expressW, expressH)
                .setImageAcceptedSize(viewWidth, viewHeight)
                .setDownloadType(AdConfig.vacation == AdConfig.VACATION_WORKING ? TTAdConstant.DOWNLOAD_TYPE_POPUP : TTAdConstant.DOWNLOAD_TYPE_NO_POPUP)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                // A load error leaves the splash screen straight away instead of waiting for the
                // timeout.
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                goToMainActivity();
            }

            //请求成功不等于广告展示
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad cannot be shown if it has no view, the container is not bound, or the
                // activity is already finishing, so the user goes straight to MainActivity.
                if (view == null || mSplashContainer == null || isFinishing()) {
                    goToMainActivity();
                } else {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With adDisable set, the splash still shows, but neither the container nor
                    // the ad view takes clicks.
                    if (AdConfig.adDisable) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        // Skipping and the countdown ending both leave through goToMainActivity; a
                        // click alone does not navigate.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                // The download listener is only attached to ads whose interaction type is a
                // download; hasShow records the first active-download callback.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Starts MainActivity and then calls the finish override, so the launcher leaves with no
     * transition animation.
     */
    final void goToMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed step and the splash view before the activity is torn down.
        mHandler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }


}
