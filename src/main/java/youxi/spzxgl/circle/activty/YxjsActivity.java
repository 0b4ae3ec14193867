/*
 * Shows the introduction text for one game as HTML in a WebView, under a top bar titled with that
 * game's name. showDetail passes a 1-based position. init uses that position to pick both the
 * title from Util.getname() and the body from Util.getIntroductions(), then adds a small banner.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.util.Util;

public class YxjsActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * content is 1-based. For example, 1 picks index 0 in both lists.
     */
    public static void showDetail(Context context, int content) {
        Intent intent = new Intent(context, YxjsActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_yxjs;
    }

    @Override
    protected void init() {
        // category - 1 indexes two separate lists, so the value must lie between 1 and the size of
        // the shorter one, or get throws.
        int category = getIntent().getIntExtra("content", 1);
        topBar.setTitle(Util.getname().get(category - 1));
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The introduction is inserted unescaped as body HTML. The wrapper fits the page to the
        // device width and caps images at 100% width so they never scroll sideways. With a null
        // base URL, relative links in the text have nothing to resolve against.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + Util.getIntroductions().get(category - 1) + "</body></html>", "text/html", "utf-8", null);


        showSecondPage_SmallBanner(bannerView);
    }
}
