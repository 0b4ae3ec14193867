/*
 * Binds gamenewsmodel items into frag_home_cell rows. Glide loads each image and shows a
 * placeholder drawable until it arrives, and the title is set from the model.
 */
package youxi.spzxgl.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Random;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.entity.gamenewsmodel;

public class Home1Adapter extends BaseQuickAdapter<gamenewsmodel, BaseViewHolder> {

    public Home1Adapter(List<gamenewsmodel> data) {
        super(R.layout.frag_home_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, gamenewsmodel item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.palceholder).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        // A fresh Random on every bind means the hours (0 to 9) and the view count (0 to 7999) are
        // never stored, so they change each time a row is rebound, for example when it scrolls
        // back into view.
        Random random=new Random();
        helper.setText(R.id.hours, random.nextInt(10)+"小时");
        helper.setText(R.id.views, random.nextInt(8000)+"人观看");
    }
}
