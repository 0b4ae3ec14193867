/*
 * Binds Spmodel items into item_sp rows by reading their public title, num and name fields
 * directly instead of through getters.
 */
package youxi.spzxgl.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.entity.Spmodel;

public class SpAdapter extends BaseQuickAdapter<Spmodel, BaseViewHolder> {

    public SpAdapter(List<Spmodel> data) {
        super(R.layout.item_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Spmodel item) {
        ImageView imageView = helper.getView(R.id.iv);
        // The image address is fixed and does not depend on the item, so every row shows the same
        // picture once it loads and the placeholder until then.
        Glide
                .with(getContext())

                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbpic.588ku.com%2Fback_pic%2F03%2F60%2F63%2F7157a5fb605318f.jpg&refer=http%3A%2F%2Fbpic.588ku.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1641466801&t=27c60f2b4f30075c31c05bc8329a6796")

                .placeholder(R.drawable.palceholder)
                .into(imageView);

        helper.setText(R.id.tv_name,item.title);
        // num is joined to a fixed suffix, so a value of 12 displays as "12次播放".
        helper.setText(R.id.tv_num,item.num+"次播放");
        helper.setText(R.id.tv_names,item.name);
    }
}
