/*
 * Stand-in for the ad SDK's full-screen video, which no registry here serves. It plays nothing:
 * a placeholder dialog stands for the video, and closing it closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAd.show(activity, PlaceholderAd.view(activity, "全屏视频广告 · 点击关闭"),
                listener::onAdShow, listener::onAdClose);
    }
}
