/*
 * Lists the videos from Spmodel.getData in a vertical list; a tap passes that item's title and url
 * to SimplePlayer. The list is read once, and the click handler indexes the same list the adapter
 * shows, so positions match.
 */
package youxi.spzxgl.circle.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.activty.SimplePlayer;
import youxi.spzxgl.circle.ad.AdFragment;
import youxi.spzxgl.circle.adapter.SpAdapter;
import youxi.spzxgl.circle.entity.Spmodel;

/**
 * 视频: the video list; a tap plays the video.
 */
public class VideoFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void init() {
    }

    /**
     * The view exists only from here on (see BaseFragment).
     */
    @Override
    protected void initKotlinWidget() {
        RecyclerView rvVideo = requireView().findViewById(R.id.rv_video);
        List<Spmodel> videos = Spmodel.getData();
        SpAdapter adapter = new SpAdapter(videos);
        // Unlike the news list, a tap here requests no ad.
        adapter.setOnItemClickListener((a, view, position) ->
                SimplePlayer.playVideo(getContext(), videos.get(position).title, videos.get(position).url));
        rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVideo.setAdapter(adapter);
    }
}
