/*
 * Builds one grouped-list section for each game name from Util.getname. Each section has three
 * rows, which open that game's intro, its heroes or equipment, and its guide list. The intro and
 * hero screens take the game's 1-based position; the guide list takes the name and a title built
 * from it.
 */
package youxi.spzxgl.circle.fragment;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.util.List;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.activty.FllistActivity;
import youxi.spzxgl.circle.activty.RwActivity;
import youxi.spzxgl.circle.activty.YxjsActivity;
import youxi.spzxgl.circle.ad.AdFragment;
import youxi.spzxgl.circle.util.Util;

/**
 * 游戏: per game, its intro, its heroes or equipment and its guides.
 */
public class GameFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void init() {
    }

    /**
     * The view exists only from here on (see BaseFragment).
     */
    @Override
    protected void initKotlinWidget() {
        QMUIGroupListView groupList = requireView().findViewById(R.id.group_list);
        List<String> names = Util.getname();
        for (int i = 0; i < names.size(); i++) {
            // The screens take a 1-based number: the first name in the list opens game 1.
            int n = i + 1;
            // Copied into locals so each row's lambda keeps this section's values.
            String name = names.get(i);
            // Example: for name X at index 0, the rows open intro 1, heroes 1 and the guide list
            // for X titled X攻略.
            QMUIGroupListView.newSection(getContext())
                    .setTitle(name)
                    .addItemView(groupList.createItemView("游戏介绍"), v -> YxjsActivity.showDetail(getContext(), n))
                    .addItemView(groupList.createItemView("人物或装备"), v -> RwActivity.showDetail(getContext(), n))
                    .addItemView(groupList.createItemView("游戏攻略"), v -> FllistActivity.showDetail(getContext(), name, name + "攻略"))
                    .addTo(groupList);
        }
    }
}
