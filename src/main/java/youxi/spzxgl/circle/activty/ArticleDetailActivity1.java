/*
 * Shows an ArticleModel1 read from the "model" extra as a native screen, not a web page: its name
 * becomes the top-bar title, its url field fills the content text, Glide loads its img into the
 * image view, and a small banner goes below. The back button closes the activity.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.entity.ArticleModel1;

public class ArticleDetailActivity1 extends AdActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;

    public static void showDetail(Context context, ArticleModel1 model) {
        Intent intent = new Intent(context, ArticleDetailActivity1.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        ArticleModel1 model  = (ArticleModel1) getIntent().getSerializableExtra("model");

        topbar.setTitle(model.name);
        // The url field is shown as body text, not opened, so its value appears on screen as
        // written.
        content.setText(model.url);
        Glide.with(this).load(model.img).into(img);
        topbar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(v-> finish());
        showSecondPage_SmallBanner(bannerView);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tab2_ui;
    }
}
