/*
 * Stand-in for the ad SDK's express ad (banner or interstitial), which no registry here serves.
 * render() reports success with the placeholder view; an interstitial shows it in a dialog and
 * reports its dismissal.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String word) {
        view = PlaceholderAd.view(context, word);
    }

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        TTAdNative.MAIN.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight()));
    }

    public void showInteractionExpressAd(Activity activity) {
        PlaceholderAd.show(activity, view,
                () -> listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER),
                () -> ((AdInteractionListener) listener).onAdDismiss());
    }
}
