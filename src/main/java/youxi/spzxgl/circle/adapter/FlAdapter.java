/*
 * Binds each TypeModel to one item_fl row, setting two image resources for the background and the
 * icon and then four text fields for type, name, count and score, each taken straight from the
 * model with no formatting.
 */
package youxi.spzxgl.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.entity.TypeModel;

public class FlAdapter extends BaseQuickAdapter<TypeModel, BaseViewHolder> {

    public FlAdapter(List<TypeModel> data) {
        super(R.layout.item_fl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeModel item) {
        helper.setImageResource(R.id.tv_bg,item.getImgbg());
        helper.setImageResource(R.id.iv_ic,item.getIc());
        helper.setText(R.id.tv_type,item.getTypename());
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.tv_xz,item.getNum());
        helper.setText(R.id.tv_pf,item.getPf());
    }
}
