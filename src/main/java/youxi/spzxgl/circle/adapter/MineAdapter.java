/*
 * Shows a list of drawable resource ids, one image per item_mine row, each with a separator view.
 */
package youxi.spzxgl.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import youxi.spzxgl.circle.R;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MineAdapter(List<Integer> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item_mine,item);
        // The separator is hidden only for the row at the last index. With three items, the row at
        // position 2 equals getItemCount()-1 and has no separator.
        helper.setVisible(R.id.v_item_mine,getItemPosition(item)!=getItemCount()-1);

    }
}
