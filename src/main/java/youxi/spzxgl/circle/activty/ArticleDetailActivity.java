/*
 * Opens an article from a serialized ArticleModel, downloads its page with Jsoup on a background
 * thread, trims the markup, and shows the resulting HTML in a progress web view above a small
 * banner. showDetail stores the model under the "model" extra and init reads it back, so both must
 * keep that key and type. The worker thread never touches views itself; each outcome is posted
 * through the top bar to the main thread, where the loading indicator is hidden before the page or
 * an error tip is shown.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.entity.ArticleModel;
import youxi.spzxgl.circle.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * ArticleModel must stay Serializable, because init reads it back with getSerializableExtra
     * and a cast.
     */
    public static void showDetail(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity needs the "model" extra from showDetail; without it data is null and
        // reading data.url throws.
        ArticleModel data = (ArticleModel) getIntent().getSerializableExtra("model");

        topBar.setTitle("详情");
        getArticle(data.url);
        showSecondPage_SmallBanner(bannerView);

    }

    private void getArticle(final String url) {
        showLoading("加载中...");

        // Jsoup.connect(...).get() does blocking network I/O, which Android does not allow on the
        // main thread, so it runs on this thread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Document document = Jsoup.connect(url).get();
                    // Only single-content elements are shown, but the image, link and reply-read
                    // edits below still reach them because they change the same document tree
                    // before html() is read.
                    Elements elements = document.getElementsByClass("single-content");

                    Elements imgs = document.getElementsByTag("img");
                    for (Element img : imgs) {
                        // Inline styles are dropped and width 100% and height auto are set, so
                        // pictures scale to the web view's width.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // With href removed, link text still shows but is not a navigable link.
                        link.removeAttr("href");
                    }
                    Elements replyReads = document.getElementsByClass("reply-read");
                    if(replyReads != null) {
                        replyReads.remove();
                    }
                    // html() joins the inner HTML of every matched element; if none matched, the
                    // string is empty and a blank page loads.
                    final String finalResult = elements.html();

                    // post queues the work on the view's main thread, the only thread where the
                    // web view and loading tip may be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }
}
