/*
 * Robolectric tests for MainActivity's four tabs and for the loading and tip dialogs that
 * BaseActivity and BaseFragment show. Before each test, ads are turned off, the bundled database
 * is opened and a fresh MainActivity is set up, so every tab reads the same rows. A test clicks a
 * tab and runs the main looper so the tab's fragment is laid out. It then reads the lists through
 * Screens and taps rows to check which activity starts and, where it opens one, what that screen
 * shows.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import youxi.spzxgl.circle.activty.AboutUsActivity;
import youxi.spzxgl.circle.activty.DetailsActivity;
import youxi.spzxgl.circle.activty.FeedbackActivity;
import youxi.spzxgl.circle.activty.FllistActivity;
import youxi.spzxgl.circle.activty.PrivacyActivity;
import youxi.spzxgl.circle.activty.RwActivity;
import youxi.spzxgl.circle.activty.SimplePlayer;
import youxi.spzxgl.circle.activty.YxjsActivity;
import youxi.spzxgl.circle.ad.AdConfig;
import youxi.spzxgl.circle.base.BaseActivity;
import youxi.spzxgl.circle.base.BaseFragment;
import youxi.spzxgl.circle.util.SqlDb;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh MainActivity for each test, built in openMain().
     */
    private MainActivity main;

    @Before
    public void openMain() {
        AdConfig.adDisable = true;
        new SqlDb().openDatabase(RuntimeEnvironment.getApplication());
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The lists sit inside tab fragments. findViewById on the activity still reaches them once the
     * fragment is attached and laid out.
     */
    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    @Test
    public void homeShowsTheGameCardsAndTheNewsAndOpensAnArticle() {
        // Home is selected at start, and the tab bar's parent yields the four tab labels in order.
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertEquals("首页\n游戏\n视频\n我的\n", Screens.texts((View) main.findViewById(R.id.tab_home).getParent()));
        RecyclerView cards = list(R.id.rv_type);
        assertEquals(4, cards.getAdapter().getItemCount());
        // A card shows a shortened name ending in "...", then a category, a play count and a
        // score, each in its own TextView.
        assertTrue(Screens.texts(cards).contains("英雄联盟...\n塔防类\n2617w次\n8.8分"));
        RecyclerView news = list(R.id.rv_news);
        assertEquals(3, news.getAdapter().getItemCount());
        assertTrue(Screens.texts(news).contains("原神新版本前瞻：新地区开放"));

        // Tapping the second news row opens DetailsActivity, titled with that row's headline.
        Screens.tap(news, 1);
        DetailsActivity article = Screens.next(DetailsActivity.class);
        assertEquals("原神新版本前瞻：新地区开放", Screens.title(article, R.id.topBar));
    }

    @Test
    public void gamesOpenEachGamesIntroHeroesAndGuides() {
        // The tab's fragment is added through a transaction, so the looper must run before the
        // fragment's views exist.
        main.findViewById(R.id.tab_game).performClick();
        Screens.idle();
        List<QMUICommonListItemView> items = new ArrayList<>();
        collect(main.findViewById(R.id.group_list), items);
        // The group list holds three rows per game (intro, heroes, guides), so 18 rows cover six
        // games, and game k's rows start at index 3(k − 1). Game 3 starts at 6.
        assertEquals(18, items.size());
        // the third game, 原神: its intro, heroes and guides
        items.get(6).performClick();
        YxjsActivity intro = Screens.next(YxjsActivity.class);
        assertEquals("原神", Screens.title(intro, R.id.topbar));
        items.get(7).performClick();
        RwActivity heroes = Screens.next(RwActivity.class);
        // Game 3 has two hero entries in the bundled data.
        assertEquals(2, ((RecyclerView) heroes.findViewById(R.id.list)).getAdapter().getItemCount());
        items.get(8).performClick();
        FllistActivity guides = Screens.next(FllistActivity.class);
        assertEquals("原神攻略", Screens.title(guides, R.id.topbar));
        assertTrue(Screens.texts(guides.findViewById(R.id.list)).contains("原神元素反应入门"));
    }

    /**
     * Walks the view tree depth first and gathers each QMUICommonListItemView in layout order. It
     * does not look inside a matching view.
     */
    private static void collect(View view, List<QMUICommonListItemView> items) {
        if (view instanceof QMUICommonListItemView) {
            items.add((QMUICommonListItemView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), items);
            }
        }
    }

    @Test
    public void videosListTenWithTheirPlayCountsAndPlayOne() {
        main.findViewById(R.id.tab_video).performClick();
        Screens.idle();
        assertTrue(main.findViewById(R.id.tab_video).isSelected());
        RecyclerView videos = list(R.id.rv_video);
        // Ten videos are listed, and each row's tv_num shows the play count followed by a fixed
        // suffix.
        assertEquals(10, videos.getAdapter().getItemCount());
        View first = videos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3420次播放", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());

        // The second video opens SimplePlayer, whose top bar and player view both carry that
        // video's title.
        Screens.tap(videos, 1);
        SimplePlayer player = Screens.next(SimplePlayer.class);
        assertEquals("LOL英雄麦克疯：谈笑间轻取桂冠", Screens.title(player, R.id.topbar));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertTrue(Screens.texts(video).contains("LOL英雄麦克疯：谈笑间轻取桂冠"));
        // Back leaves full screen first, and closes the player only then
        video.getChildAt(0).performClick();
        player.onBackPressed();
        assertFalse(video.isFullScreen() || player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void mineShowsItsFourRowsAndEachOpensItsScreen() {
        main.findViewById(R.id.tab_mine).performClick();
        Screens.idle();
        RecyclerView rows = list(R.id.recycler_mine);
        // Rows, in order: feedback, privacy policy, about us, user agreement. The two policy rows
        // open the same PrivacyActivity, told apart by the type extra.
        assertEquals(4, rows.getAdapter().getItemCount());
        Screens.tap(rows, 0);
        Screens.started(FeedbackActivity.class);
        Screens.tap(rows, 1);
        assertEquals(PrivacyActivity.ShowPolicy, Screens.started(PrivacyActivity.class).getIntExtra("type", -1));
        Screens.tap(rows, 2);
        Screens.started(AboutUsActivity.class);
        Screens.tap(rows, 3);
        assertEquals(PrivacyActivity.ShowUserAgreement, Screens.started(PrivacyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void loadingAndTipsShownTwiceInARowAllClose() {
        // The first attached fragment is taken as the home tab, and it gets the same calls as the
        // activity.
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().getFragments().get(0);
        View anchor = main.findViewById(R.id.tab_home);
        // Loading is shown twice before a single hide, so each show must leave no dialog that the
        // hide fails to close.
        main.showLoading("加载中...");
        main.showLoading("加载中...");
        main.hideLoading();
        home.showLoading("加载中...");
        home.showLoading("加载中...");
        home.hideLoading();
        main.showNormalTip(anchor, "一");
        main.showErrorTip(anchor, "二");
        home.showNormalTip(anchor, "一");
        home.showSuccessTip(anchor, "二");
        // Running the looper for TIP_DURATION lets the timed tips close themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseActivity.TIP_DURATION));
        // Two loadings and two tips each from the activity and the fragment make eight dialogs.
        // Each must have been created, and each must now be closed.
        assertEquals(8, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
