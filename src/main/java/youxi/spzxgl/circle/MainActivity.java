/*
 * Hosts the four bottom tabs of the main screen in one container. init wires each tab view's click
 * to showTab with that tab's index, then opens the first tab. showTab runs one transaction that is
 * committed at once. In it, only the chosen tab is marked selected, that tab's fragment is added
 * the first time it is needed and then shown, and every other fragment already made is hidden. The
 * fragments array holds them by tab index.
 */
package youxi.spzxgl.circle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import youxi.spzxgl.circle.base.BaseActivity;
import youxi.spzxgl.circle.fragment.GameFragment;
import youxi.spzxgl.circle.fragment.HomeFragment;
import youxi.spzxgl.circle.fragment.MineFragment;
import youxi.spzxgl.circle.fragment.VideoFragment;

/**
 * The main screen: four tabs over one fragment container; each fragment is made once and then
 * shown or hidden.
 */
public class MainActivity extends BaseActivity {

    /**
     * Order matters: a tab's position here is its index into fragments and the case chosen in
     * newFragment.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_game, R.id.tab_video, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TABS.length];

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        for (int i = 0; i < TABS.length; i++) {
            // Copies the loop variable so each listener captures its own index, since a lambda
            // needs an effectively final value.
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            View tab = findViewById(TABS[i]);
            tab.setSelected(i == index);
            if (i == index) {
                if (fragments[i] == null) {
                    fragments[i] = newFragment(i);
                    transaction.add(R.id.container, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change before returning, so the first tab is already shown when
        // init ends.
        transaction.commitNow();
    }

    private static Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new GameFragment();
            case 2:
                return new VideoFragment();
            // Index 3, and any index not matched above, gives MineFragment.
            default:
                return new MineFragment();
        }
    }
}
