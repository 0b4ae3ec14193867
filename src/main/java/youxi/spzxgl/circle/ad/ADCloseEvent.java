/*
 * Empty marker event; video-ad close subscribers match on its type alone.
 */
package youxi.spzxgl.circle.ad;

/**
 * 关闭视频广告时 触发
 */
public class ADCloseEvent {
    public ADCloseEvent() {
    }
}
