/*
 * Empty marker event; interstitial-close subscribers match on its type alone.
 */
package youxi.spzxgl.circle.ad;

/**
 * 关闭插页广告时 触发
 */
public class ADDialogCloseEvent {
    public ADDialogCloseEvent() {
    }
}
