/*
 * Stand-in for the ad SDK's splash ad, which no registry here serves. Its view is a placeholder;
 * once a listener is set it reports the show, then time-over after COUNTDOWN ms, or skip when
 * the view is tapped first.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    static final int COUNTDOWN = 3000;

    private final View view;

    TTSplashAd(Context context) {
        view = PlaceholderAd.view(context, "开屏广告 · 点击跳过");
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> {
            TTAdNative.MAIN.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        TTAdNative.MAIN.post(() -> listener.onAdShow(view, getInteractionType()));
        TTAdNative.MAIN.postDelayed(timeOver, COUNTDOWN);
    }
}
