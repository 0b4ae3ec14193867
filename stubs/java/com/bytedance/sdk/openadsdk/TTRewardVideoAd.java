/*
 * Stand-in for the ad SDK's rewarded video, which no registry here serves. It plays nothing: a
 * placeholder dialog stands for the video, and closing it closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        PlaceholderAd.show(activity, PlaceholderAd.view(activity, "激励视频广告 · 点击关闭"),
                listener::onAdShow, listener::onAdClose);
    }
}
