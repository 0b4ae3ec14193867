/*
 * Robolectric tests for the game screens (the guide list, the hero grid, the intro page and the
 * detail page) and for the Util helpers those screens read from. Each test works from the bundled
 * database opened in bundledData(). It starts a screen through open() with the extras that screen
 * reads, then checks what the screen shows. Where a row is tapped, the test takes the started
 * intent from Screens and opens DetailsActivity with it. Web content is read back through
 * Robolectric's WebView shadow, which records the last loadDataWithBaseURL call.
 */
package youxi.spzxgl.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youxi.spzxgl.circle.activty.DetailsActivity;
import youxi.spzxgl.circle.activty.FllistActivity;
import youxi.spzxgl.circle.activty.RwActivity;
import youxi.spzxgl.circle.activty.YxjsActivity;
import youxi.spzxgl.circle.ad.AdConfig;
import youxi.spzxgl.circle.util.SqlDb;
import youxi.spzxgl.circle.util.Util;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    /**
     * Runs before each test. It turns ads off in AdConfig and opens the bundled database on the
     * test application, so every screen below reads the same fixed rows.
     */
    @Before
    public void bundledData() {
        AdConfig.adDisable = true;
        new SqlDb().openDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the intent's component to the activity class and then runs it through setup(), so the
     * returned activity is created, resumed and laid out, and its views can be read at once.
     */
    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Returns the HTML the activity last passed to loadDataWithBaseURL on its webView. A page
     * loaded by URL is not seen here.
     */
    private static String page(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void guideListShowsTheGamesGuidesAndOpensOne() {
        // The name extra picks which game's guides are listed, and the title extra is what the top
        // bar shows.
        FllistActivity guides = open(FllistActivity.class, new Intent().putExtra("name", "英雄联盟").putExtra("title", "英雄联盟攻略"));
        assertEquals("英雄联盟攻略", Screens.title(guides, R.id.topbar));
        RecyclerView list = guides.findViewById(R.id.list);
        // This game has two guides in the bundled data. Tapping position 1 starts DetailsActivity
        // with type 1, and the details screen shows that guide's title.
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.tap(list, 1);
        Intent detail = Screens.started(DetailsActivity.class);
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals("英雄联盟打野路线推荐", Screens.title(open(DetailsActivity.class, detail), R.id.topBar));

        // A game with no bundled guides gives an empty list rather than an error.
        FllistActivity none = open(FllistActivity.class, new Intent().putExtra("name", "绝地求生").putExtra("title", "绝地求生攻略"));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void heroGridShowsTheGamesEntriesAndOpensOne() {
        // The content extra is a 1-based game number. Game 1 has three entries, laid out three per
        // row.
        RwActivity heroes = open(RwActivity.class, new Intent().putExtra("content", 1));
        RecyclerView grid = heroes.findViewById(R.id.list);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        // texts() joins visible texts one per line, so this checks that the three entries appear
        // in adapter order.
        assertTrue(Screens.texts(grid).contains("盖伦\n阿狸\n无尽之刃"));
        Screens.tap(grid, 2);
        Intent detail = Screens.started(DetailsActivity.class);
        // Entries from this grid open details with type 2, and the title is the tapped entry's
        // name.
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals("无尽之刃", Screens.title(open(DetailsActivity.class, detail), R.id.topBar));

        // Game 2 has no entries in the bundled data, so the grid stays empty.
        RwActivity none = open(RwActivity.class, new Intent().putExtra("content", 2));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void introShowsTheGamesNameAndText() {
        // Checks game 1 and game 6. Content n maps to index n - 1 of both Util.getname() and
        // Util.getIntroductions().
        for (int n : new int[]{1, 6}) {
            YxjsActivity intro = open(YxjsActivity.class, new Intent().putExtra("content", n));
            assertEquals(Util.getname().get(n - 1), Screens.title(intro, R.id.topbar));
            assertTrue(page(intro).contains(Util.getIntroductions().get(n - 1)));
        }
    }

    @Test
    public void detailsShowEachTablesRowWithoutLinks() {
        String[] titles = {"英雄联盟新手入门：对线的基本功", "盖伦", "英雄联盟全球总决赛落下帷幕"};
        String[] words = {"补刀", "德玛西亚之力", "五局激战"};
        // Types 1 and 2 are the tables the guide list and hero grid open, and type 3 is a third
        // table. Row id 1 of each must show its own title and a word from its body.
        for (int type = 1; type <= 3; type++) {
            DetailsActivity details = open(DetailsActivity.class, new Intent().putExtra("id", 1L).putExtra("type", type));
            assertEquals(titles[type - 1], Screens.title(details, R.id.topBar));
            String html = page(details);
            assertTrue(html.contains(words[type - 1]));
            // Links in the stored HTML must come through as bare <a> tags with no href, so the
            // page has nothing to follow.
            assertTrue(html.contains("<a>"));
            assertFalse(html.contains("href"));
        }
    }

    @Test
    public void utilRules() {
        // getScore rounds a / b half-up to two places: 2/3 = 0.666… gives 0.67, 1/8 = 0.125 gives
        // 0.13, and 1.005 gives 1.01. A plain double multiply-and-round would turn 1.005 into 1.0,
        // so this case pins decimal rounding.
        assertEquals(0.67, Util.getScore(2, 3), 0);
        assertEquals(0.13, Util.getScore(1, 8), 0);
        assertEquals(1.01, Util.getScore(1.005, 1), 0);
        // getRandomInt(min, max) includes min and excludes max. Two hundred draws check that
        // range, and a width-one range such as 5..6 must give 5.
        for (int i = 0; i < 200; i++) {
            int value = Util.getRandomInt(3, 7);
            assertTrue(value >= 3 && value < 7);
        }
        assertEquals(5, Util.getRandomInt(5, 6));

        // Names and intros are parallel lists of equal length, and each intro must mention the
        // name at the same index.
        List<String> names = Util.getname();
        List<String> texts = Util.getIntroductions();
        assertEquals(names.size(), texts.size());
        for (int i = 0; i < names.size(); i++) {
            assertTrue(texts.get(i).contains(names.get(i)));
        }

        // getJson reads an asset file as text and returns an empty string, not an exception, when
        // the file is missing.
        assertTrue(Util.getJson("litepal.xml").contains("<dbname value=\"game\" />"));
        assertEquals("", Util.getJson("missing.json"));
    }
}
