/*
 * Part of the ad SDK stand-in: the plain placeholder that every stand-in ad shows, a coloured
 * block with its kind written on it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class PlaceholderAd {

    private PlaceholderAd() {
    }

    static TextView view(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        view.setMinHeight(150);
        return view;
    }

    /**
     * Shows the view in a dialog over the activity; a tap on it closes the dialog, and each close
     * runs onClose.
     */
    static void show(Activity activity, View view, Runnable onShow, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        onShow.run();
    }
}
