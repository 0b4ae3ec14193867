/*
 * Shows a three-column grid of records for one game, read from the local LitePal database, and
 * opens a detail page when an item is tapped. Callers launch it through showDetail with a 1-based
 * game position. init reads that position, and getdata queries the matching rows and builds the
 * adapter. init then attaches the adapter to the list and adds the banner.
 */
package youxi.spzxgl.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.ad.AdActivity;
import youxi.spzxgl.circle.adapter.RwAdapter;
import youxi.spzxgl.circle.entity.HomeModel1;
import youxi.spzxgl.circle.entity.gameheromodel;
import youxi.spzxgl.circle.util.Util;

public class RwActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private List<gameheromodel> listdata;
    private RwAdapter adapter;
    private HomeModel1 mHomeModel1;

    /**
     * content is a 1-based index into Util.getname(). For example, 2 selects the second name.
     */
    public static void showDetail(Context context, int content) {
        Intent intent = new Intent(context, RwActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rw;
    }

    /**
     * Defaults to 1 so the first game is used if the extra is missing. It is overwritten in init.
     */
    private int pos = 1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void init() {
        topbar.setTitle("人物或装备");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pos = getIntent().getIntExtra("content", 1);

        // getdata creates the adapter, so it must run before setAdapter and
        // setOnItemClickListener, or both would get null.
        getdata();
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes listdata, the same list the adapter was built from, so the
                // tapped cell maps to that record's id.
                DetailsActivity.showDetail(activity, listdata.get(position).getId(), 2);
                showVideoAd();
            }
        });

        showSecondPage_SmallBanner(bannerView);

    }


    private void getdata() {

        // pos - 1 turns the 1-based extra into a list index. A pos of 0 or one past the list size
        // throws. With no % wildcard, SQLite's LIKE matches the whole name, ignoring ASCII case.
        listdata = LitePal.where("game like ?", Util.getname().get(pos - 1))
                .find(gameheromodel.class);
        adapter = new RwAdapter(listdata);
    }

}
