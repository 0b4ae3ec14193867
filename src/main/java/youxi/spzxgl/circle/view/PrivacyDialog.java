/*
 * Shows the first-start consent dialog unless the stored flag says consent was already given.
 * showPrivacy builds the message as spannable text in which the two bracketed titles are clickable
 * links to the policy and agreement screens. The text goes into a padded TextView whose link
 * movement lets taps reach the links, inside a non-cancelable AlertDialog. Agreeing stores the
 * flag before calling the listener. Declining only calls the listener, so the dialog appears again
 * on the next start.
 */
package youxi.spzxgl.circle.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.activty.PrivacyActivity;

/**
 * The consent dialog of the first start. Agreement is remembered, so later starts skip it.
 */
public class PrivacyDialog {

    /**
     * The private preferences file and the key that hold the consent flag.
     */
    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * @return true when the dialog is showing and the listener will decide, false when consent was
     * given before.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Defaults to false, so a first start, or one after app data is cleared, shows the dialog.
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！请阅读并同意");
        appendLink(text, activity, "《隐私政策》", PrivacyActivity.ShowPolicy);
        text.append("和");
        appendLink(text, activity, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        text.append("，我们将按其中所述保护您的个人信息。");
        TextView message = new TextView(activity);
        // 20 dp in pixels; example: at density 2.0 this is 40 px. The bottom gets no padding
        // because the dialog's buttons follow.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        message.setText(text);
        // Without this movement method the ClickableSpans would not receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so back or a tap outside cannot close it without a choice.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // apply writes in the background, but the in-memory value is set at once, so a
                    // check right after sees true.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegtiveClick())
                .show();
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, Context context, String word, int type) {
        // The span covers exactly the appended word, from its start offset to the new end;
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of the link.
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(context, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
