/*
 * Binds gameheromodel items into item_rw rows. The head image is fetched by Glide from the model's
 * image value, with a placeholder drawable until it loads, and the title goes into the name text.
 */
package youxi.spzxgl.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.entity.gameheromodel;

public class RwAdapter extends BaseQuickAdapter<gameheromodel, BaseViewHolder> {

    public RwAdapter(List<gameheromodel> data) {
        super(R.layout.item_rw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, gameheromodel item) {
        ImageView imageView = helper.getView(R.id.head);
        Glide
                .with(getContext())

                .load(item.getImage())

                .placeholder(R.drawable.palceholder)
                .into(imageView);

        helper.setText(R.id.tv_name,item.getTitle());
    }
}
