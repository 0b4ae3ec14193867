/*
 * Stand-in for NiceVideoPlayer's TxVideoPlayerController, which no registry here serves: shows
 * the title over the player; a tap asks for full screen.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TxVideoPlayerController extends TextView {

    public TxVideoPlayerController(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setTitle(String title) {
        setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        setOnClickListener(v -> player.enterFullScreen());
    }
}
