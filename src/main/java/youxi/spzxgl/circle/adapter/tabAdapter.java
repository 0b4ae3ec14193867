/*
 * Binds gameglmodel items into the same frag_home_cell layout that Home1Adapter uses. Glide loads
 * the image behind a placeholder, and the title is set from the model.
 */
package youxi.spzxgl.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Random;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.entity.gameglmodel;

public class tabAdapter extends BaseQuickAdapter<gameglmodel, BaseViewHolder> {

    public tabAdapter(List<gameglmodel> data) {
        super(R.layout.frag_home_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, gameglmodel item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.palceholder).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        // Hours (0 to 9) and views (0 to 7999) are drawn fresh on each bind and never saved, so
        // they change whenever the row is rebound.
        Random random=new Random();
        helper.setText(R.id.hours, random.nextInt(10)+"小时");
        helper.setText(R.id.views, random.nextInt(8000)+"人观看");
    }
}
