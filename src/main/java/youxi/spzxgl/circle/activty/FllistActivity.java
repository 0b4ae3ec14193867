/*
 * Lists the records whose game column matches the "name" extra and shows the "title" extra in the
 * top bar; both extras are put by showDetail. init wires the back button, then calls getdata,
 * which queries LitePal and builds the adapter around the result list. It then attaches that
 * adapter to the RecyclerView. A tap opens DetailsActivity for the tapped record and then calls
 * showVideoAd. A small banner is placed in bannerView last. The list and adapter share one List
 * instance, which is why a click position can index listdata directly.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.adapter.tabAdapter;
import youxi.spzxgl.circle.entity.HomeModel1;
import youxi.spzxgl.circle.entity.gameglmodel;

public class FllistActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private tabAdapter mTabAdapter;
    private HomeModel1 mHomeModel1;
    /**
     * Same List instance the adapter was built on, so a row position is also a valid index here.
     */
    private List<gameglmodel> listdata;
    private String name;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before setAdapter below, because getdata is what creates mTabAdapter and
        // listdata.
        getdata();
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);

        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The record id comes from listdata at the adapter position, which matches because
                // both hold the same list; the last argument 1 is passed as is.
                DetailsActivity.showDetail(activity, listdata.get(position).getId(), 1);
                showVideoAd();
            }
        });
        showSecondPage_SmallBanner(bannerView);
    }

    /**
     * Entry point for this screen: name becomes the LIKE pattern used by getdata, and title is
     * shown in the top bar.
     */
    public static void showDetail(Context context, String name, String title) {
        Intent intent = new Intent(context, FllistActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fllist;
    }

    private void getdata() {
        name = getIntent().getStringExtra("name");
        // name is used as the whole LIKE pattern, so with no % or _ in it this matches only equal
        // values (SQLite LIKE ignores ASCII case); any % or _ inside name act as wildcards, e.g.
        // "abc%" also matches "abcdef".
        listdata = LitePal.where("game like ?", name).find(gameglmodel.class);
        mTabAdapter = new tabAdapter(listdata);
    }
}
