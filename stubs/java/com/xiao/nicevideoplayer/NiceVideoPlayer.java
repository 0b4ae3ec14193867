/*
 * Stand-in for NiceVideoPlayer, which no registry here serves. A plain player that decodes
 * nothing: it keeps the address and its state (started, full screen, released) and shows its
 * controller.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private String url;
    private boolean started;
    private boolean fullScreen;
    private boolean released;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stand-in has one kind of player, so the type changes nothing.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        addView(controller);
        controller.setPlayer(this);
    }

    public void start() {
        started = true;
        released = false;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean exitFullScreen() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }

    public void release() {
        fullScreen = false;
        released = true;
    }
}
