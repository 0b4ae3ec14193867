/*
 * Loads a HomeModel1's page with Jsoup on a background thread, removes unwanted blocks, keeps the
 * c-detail content and shows it in a progress web view. showDetail stores the model under the
 * "homeModel2" extra and init reads the same key. The worker thread builds the HTML string, then
 * posts to the main thread through the top bar, where the loading tip is hidden and either the
 * page or an error tip appears. Unlike the other article screens, no banner is shown.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.entity.HomeModel1;
import youxi.spzxgl.circle.view.ProgressWebView;

public class ArticleDetailHome2Activity extends AdActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * The extra key is homeModel2 while the type is HomeModel1; init must read with this exact
     * key.
     */
    public static void showDetail(Context context , HomeModel1 model){
        Intent intent = new Intent(context , ArticleDetailHome2Activity.class);
        intent.putExtra("homeModel2",model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        HomeModel1 data = (HomeModel1) getIntent().getSerializableExtra("homeModel2");
        // The extra must be present, because data.url is read with no null check.
        getArticle(data.url);
    }
    private void getArticle(final String url) {
        showLoading("加载中...");

        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Document document = Jsoup.connect(url).get();
                    // These nodes are removed from the document before the content is selected, so
                    // they never reach the extracted HTML.
                    document.select("span.n_show_g").remove();
                    document.select("table.hidden-table").remove();
                    document.select("a.morezjjump").remove();
                    // The shown HTML comes only from elements matched here; a page with no match
                    // yields an empty string and a blank web view.
                    Elements elements = document.getElementsByClass("c-detail glzjshow_con");

                    Elements imgs = document.getElementsByTag("img");
                    for (Element img : imgs) {
                        // Inline styles are kept here; only width and height attributes are set on
                        // each image.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        link.removeAttr("href");
                    }

                    // Iframes are removed from the whole document, including inside the matched
                    // content, because html() is read only afterwards.
                    Elements iframes = document.getElementsByTag("iframe");

                    if(iframes != null){
                        iframes.remove();
                    }
                    final String finalResult = elements.html();

                    // post runs this on the main thread, where the loading tip and web view may be
                    // updated.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // A network or HTTP failure from Jsoup is an IOException and ends in this
                    // error tip.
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
