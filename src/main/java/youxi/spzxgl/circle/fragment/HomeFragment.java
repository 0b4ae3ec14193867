/*
 * Fills two lists once the view exists. The first is a two-column grid of game cards from
 * Util.gettype. The second is a vertical list of every news row stored in LitePal. Tapping a news
 * item opens its detail screen and then requests a video ad through the AdFragment base.
 */
package youxi.spzxgl.circle.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.litepal.LitePal;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.activty.DetailsActivity;
import youxi.spzxgl.circle.ad.AdFragment;
import youxi.spzxgl.circle.adapter.FlAdapter;
import youxi.spzxgl.circle.adapter.Home1Adapter;
import youxi.spzxgl.circle.entity.gamenewsmodel;
import youxi.spzxgl.circle.util.Util;

/**
 * 首页: the game cards and the stored news.
 */
public class HomeFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
    }

    /**
     * The view exists only from here on (see BaseFragment).
     */
    @Override
    protected void initKotlinWidget() {
        RecyclerView rvType = requireView().findViewById(R.id.rv_type);
        RecyclerView rvNews = requireView().findViewById(R.id.rv_news);
        rvType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvType.setAdapter(new FlAdapter(Util.gettype()));

        // Loaded once here; the click handler indexes this same list, so a position maps to the
        // item the adapter shows.
        List<gamenewsmodel> news = LitePal.findAll(gamenewsmodel.class);
        Home1Adapter newsAdapter = new Home1Adapter(news);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the row's LitePal id and the fixed type 3 to the detail screen.
            DetailsActivity.showDetail(getContext(), news.get(position).getId(), 3);
            // The ad is requested after the detail screen has been started.
            showVideoAd();
        });
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setAdapter(newsAdapter);
    }
}
