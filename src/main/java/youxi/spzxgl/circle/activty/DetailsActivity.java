/*
 * Shows a locally stored record in a web view. The caller passes a row id and a type code; init
 * loads the matching LitePal model, uses its title for the top bar and its content as HTML. Jsoup
 * strips every link's href, then the markup is wrapped in a page with a mobile viewport and CSS
 * that limits image width, and a small banner is shown below.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.LitePal;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.entity.gameglmodel;
import youxi.spzxgl.circle.entity.gameheromodel;
import youxi.spzxgl.circle.entity.gamenewsmodel;

public class DetailsActivity extends AdActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * id and type travel as long and int extras; init reads them back with 0 as the default for
     * both.
     */
    public static void showDetail(Context context, long id , int type){
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("type" , type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        long id = getIntent().getLongExtra("id" , 0);
        int type = getIntent().getIntExtra("type" , 0);

        String content = "";
        // 1 reads gameglmodel, 2 gameheromodel, 3 gamenewsmodel; for example type 2 with id 5
        // loads row 5 of gameheromodel. Any other code, including the default 0, leaves content
        // empty and the title unset.
        switch(type){
            case 1:
                gameglmodel glModel = LitePal.find(gameglmodel.class, id);

                content = glModel.getContent();
                topBar.setTitle(glModel.getTitle());
                break;
            case 2:
                gameheromodel heroModel = LitePal.find(gameheromodel.class, id);

                content = heroModel.getContent();
                topBar.setTitle(heroModel.getTitle());
                break;
            case 3:
                gamenewsmodel newsModel = LitePal.find(gamenewsmodel.class, id);

                content = newsModel.getContent();
                topBar.setTitle(newsModel.getTitle());
                break;
        }
        // Parsing turns the HTML string into elements so links can be edited, and doc.html() turns
        // it back into a string.
        Document doc = Jsoup.parse(content);
        if (doc != null) {
            Elements links = doc.getElementsByTag("a");
            if(links != null){
                for (Element link : links) {
                    link.removeAttr("href");
                }
            }
            content = doc.html();
        }

        // The viewport line fits the page to the device width and turns off zoom; the style
        // removes default margins and keeps images no wider than the screen.
        webView.loadDataWithBaseURL(null, "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>"
                + "<body>"
                + content
                + "</body></html>", "text/html", "utf-8", null);

        showSecondPage_SmallBanner(bannerView);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_details;
    }

}
