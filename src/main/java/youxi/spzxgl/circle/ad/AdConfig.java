/*
 * Process-wide static ad settings: unit ids behind getters and setters, plus the adDisable switch
 * and vacation mode that AdActivity and AdFragment read on each ad request. The numeric and flag
 * fields are plain mutable statics.
 */
package youxi.spzxgl.circle.ad;

public class AdConfig {

    /** 广告id*/
    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";
    public static String UmengId = "YOUR_UMENG_APP_KEY";
    private static String BannerCodeId_600x150 = "";
    public static final String AD_LOG_TAG = "广告TAG";

    public static int rewardAmount = 8;
    public static int dialogAdAmount = 6;

    public static int showVideoCount;
    public static int showDialogAdCount;
    /**
     * When true, both base classes skip every ad, and video requests fire their close hooks at
     * once.
     */
    public static boolean adDisable = false;
    public static boolean isShowAd = true;

    /**
     * Holds one of the VACATION_ constants. Any value other than VACATION_WORKING switches video
     * to reward ads and enables vacation interstitials; the default 0 means working day.
     */
    public static int vacation = 0;

    public static final int VACATION_WORKING = 0; //工作日
    public static final int VACATION_OFF_WORK = 1; //休息日
    public static final int VACATION_HOLIDAY = 2; //节假日

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }


    /**
     * Setters replace the static values, so each new id applies to every caller from then on; no
     * value is checked before it is stored.
     */
    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
}
