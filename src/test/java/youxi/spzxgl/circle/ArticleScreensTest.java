/*
 * Robolectric tests of the article, about and feedback screens. Ads are switched off. A small HTTP
 * server on a free loopback port serves a fixed guide page at /guide and a fixed article page at
 * any other path, so the web screens load known HTML. The tests read what each screen hands to its
 * ProgressWebView and check that pages are cut to their content block, with links and ad parts
 * removed and images made full width. They also cover a failed load, an article shown from its
 * model without loading, and the about and feedback screens.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import youxi.spzxgl.circle.activty.AboutActivity;
import youxi.spzxgl.circle.activty.AboutUsActivity;
import youxi.spzxgl.circle.activty.ArticleDetailActivity;
import youxi.spzxgl.circle.activty.ArticleDetailActivity1;
import youxi.spzxgl.circle.activty.ArticleDetailHome2Activity;
import youxi.spzxgl.circle.activty.FeedbackActivity;
import youxi.spzxgl.circle.ad.AdConfig;
import youxi.spzxgl.circle.entity.ArticleModel;
import youxi.spzxgl.circle.entity.ArticleModel1;
import youxi.spzxgl.circle.entity.HomeModel1;
import youxi.spzxgl.circle.view.ProgressWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    /**
     * Article page: the content block holds text, a link, a styled image and a reply-only block,
     * and a navigation block sits outside it.
     */
    private static final String ARTICLE = "<html><body><div class=\"nav\"><a href=\"/home\">首页</a></div>"
            + "<div class=\"single-content\"><p>正文<a href=\"/more\">更多</a></p>"
            + "<img src=\"a.png\" style=\"width:300px\"><div class=\"reply-read\">回复可见</div></div></body></html>";
    /**
     * Guide page: the content block mixes text with an ad line, a hidden table, an iframe, an
     * album link, a plain link and an image, each checked below.
     */
    private static final String GUIDE = "<html><body><div class=\"c-detail glzjshow_con\"><p>攻略正文</p>"
            + "<span class=\"n_show_g\">广告语</span><table class=\"hidden-table\"><tr><td>隐藏表</td></tr></table>"
            + "<iframe src=\"v.html\"></iframe><a class=\"morezjjump\" href=\"/z\">更多专辑</a>"
            + "<a href=\"/x\">链接</a><img src=\"b.png\"></div></body></html>";

    private HttpServer pages;

    @Before
    public void servePages() throws IOException {
        // Ads are off so that no ad request or dialog gets in the way of the page checks.
        AdConfig.adDisable = true;
        // Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 uses the
        // system default.
        pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/", exchange -> {
            // Only /guide gets the guide page; every other path, such as /article, gets the
            // article page.
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide") ? GUIDE : ARTICLE)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The body is built in full first, so the response is sent with its exact content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Started before each test and stopped after it, so each test gets its own server.
        pages.start();
    }

    @After
    public void stopPages() {
        pages.stop(0);
    }

    private String url(String path) {
        return "http://localhost:" + pages.getAddress().getPort() + path;
    }

    private static <T extends Activity> T open(Class<T> type, String key, Serializable model) {
        // The model is passed as a Serializable extra under the key the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, model);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String loaded(Activity activity) {
        ShadowWebView web = shadowOf((ProgressWebView) activity.findViewById(R.id.webView));
        // Waits until the screen has passed HTML to loadDataWithBaseURL, and returns that
        // processed HTML rather than the page as served.
        Screens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void articlePagesAreCutToTheirBlockWithFullWidthImagesAndDeadLinks() {
        ArticleModel article = new ArticleModel();
        article.url = url("/article");
        String html = loaded(open(ArticleDetailActivity.class, "model", article));
        assertTrue(html.contains("正文"));
        // Images get width="100%" and no inline style is left.
        assertTrue(html.contains("width=\"100%\"") && !html.contains("style="));
        // No href is left, and both the reply-only block and the navigation outside the content
        // block are gone.
        assertFalse(html.contains("href") || html.contains("回复可见") || html.contains("首页"));

        HomeModel1 guide = new HomeModel1();
        guide.url = url("/guide");
        html = loaded(open(ArticleDetailHome2Activity.class, "homeModel2", guide));
        // The plain link survives as a bare <a> tag without its href.
        assertTrue(html.contains("攻略正文") && html.contains("<a>链接</a>") && html.contains("width=\"100%\""));
        // Each named piece must be absent; it is also the assertion's message, so a failure names
        // the piece that remained.
        for (String removed : new String[]{"广告语", "隐藏表", "iframe", "更多专辑", "href"}) {
            assertFalse(removed, html.contains(removed));
        }
    }

    @Test
    public void articleThatFailsToLoadShowsTheErrorTip() {
        ArticleModel article = new ArticleModel();
        article.url = url("/article");
        // Stops the server before the screen opens, so its load fails.
        pages.stop(0);
        ArticleDetailActivity screen = open(ArticleDetailActivity.class, "model", article);
        // Waits for a showing dialog whose text includes the failure tip.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("加载失败，请重试！"));
        assertTrue(screen.findViewById(R.id.webView) instanceof ProgressWebView);
    }

    @Test
    public void articleFromItsModelShowsNameAsTitleAndUrlAsBody() {
        ArticleModel1 model = new ArticleModel1();
        model.name = "攻略合集";
        model.url = "合集的正文";
        // Points at a bundled drawable, so the image needs no network.
        model.img = "android.resource://youxi.spzxgl.circle/mipmap/a";
        ArticleDetailActivity1 screen = open(ArticleDetailActivity1.class, "model", model);
        assertEquals("攻略合集", Screens.title(screen, R.id.topBar));
        // The url field is shown as plain body text and is not loaded.
        assertEquals("合集的正文", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aboutScreensShowTheVersionAndGoBack() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("关于我们", Screens.title(about, R.id.topBar));
        // Both about screens show the same version text.
        assertEquals("V1.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right button finishes the screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());

        AboutUsActivity aboutUs = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("V1.3", ((TextView) aboutUs.findViewById(R.id.tv_app_version)).getText().toString());
        QMUITopBarLayout topBar = aboutUs.findViewById(R.id.topBar);
        // The back button is found inside the QMUI top bar by the library's own id.
        View back = topBar.getTopBar().findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        back.performClick();
        assertTrue(aboutUs.isFinishing());
    }

    @Test
    public void feedbackSubmitShowsItsTipClearsTheFieldAndCloses() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望增加更多游戏");
        feedback.findViewById(R.id.btnSubmit).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(Screens.texts(tip.getWindow().getDecorView()).contains("提交成功"));
        // After submitting, the field is empty and the screen is finishing while the tip dialog
        // shows.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}
