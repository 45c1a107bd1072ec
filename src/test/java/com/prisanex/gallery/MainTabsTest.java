/*
 * Builds the main screen and checks each of its four pages. The radio buttons and the pager follow
 * each other. The home page fetches two lists into the database and opens detail and list screens.
 * The category page stores its looked-up list under kind "type" and opens classes. The create page
 * lists those stored rows, and the mine page keeps the push setting and opens its screens. dao()
 * reads the same database the screens write, so its counts show what a fetch stored.
 */
package com.prisanex.gallery;

import static com.prisanex.gallery.TestSupport.nextStarted;
import static com.prisanex.gallery.TestSupport.page;
import static com.prisanex.gallery.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.prisanex.gallery.ui.mime.more.CollectionActivity;
import com.prisanex.gallery.ui.mime.more.MoreAllActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.more.PopularAvatarActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends TestSupport {

    private static WallpaperDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabButtonsAndPagesKeepInStep() {
        // Buttons are clicked from last to first, so each click moves the pager away from where
        // the previous click left it.
        MainActivity main = startMain();
        ViewPager2 pages = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int i = buttons.length - 1; i >= 0; i--) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(i, pages.getCurrentItem());
        }
        // Moving the pager directly must check rb_three and uncheck rb_one, which was the last
        // button clicked.
        pages.setCurrentItem(2, false);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    public void homeTabFetchesBothListsOnceAndOpensEveryTarget() {
        MainActivity main = startMain();
        View home = page(main, 0);
        RecyclerView list = home.findViewById(R.id.recycler01);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The avatar fetch and the static fetch each store 12 rows, and the list shows 12.
        assertEquals(12, dao().countByKind("头像壁纸"));
        assertEquals(12, dao().countByType("最新静态壁纸"));
        assertEquals(12, list.getAdapter().getItemCount());
        int[] covers = {R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07, R.id.iv_08, R.id.iv_09};
        waitUntil(() -> ((ImageView) home.findViewById(R.id.iv_09)).getDrawable() != null);
        // The first eight stored static rows, in dao order, match the eight covers one for one.
        List<WallpaperEntity> first = dao().queryWallpapers("最新静态壁纸", 8);
        for (int i = 0; i < covers.length; i++) {
            home.findViewById(covers[i]).performClick();
            WallpaperEntity shown = (WallpaperEntity) nextStarted().getSerializableExtra("wallpaper");
            assertEquals(first.get(i).get_id(), shown.get_id());
        }
        Object[][] targets = {{R.id.tv_02, "最近更新"}, {R.id.tv_03, "综合推荐系列"}, {R.id.tv_05, "新图榜"},
                {R.id.iv_01, "新图榜"}, {R.id.tv_more_01, "新图榜"}, {R.id.tv_more_02, "热图榜"}, {R.id.tv_more_03, "热推榜"}};
        for (Object[] target : targets) {
            home.findViewById((Integer) target[0]).performClick();
            Intent intent = nextStarted();
            assertEquals(MoreClassActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("最新静态壁纸", intent.getStringExtra("kind"));
            assertEquals(target[1], intent.getStringExtra("classes"));
        }
        home.findViewById(R.id.tv_01).performClick();
        assertEquals(PopularAvatarActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.tv_04).performClick();
        Intent all = nextStarted();
        assertEquals(MoreAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("最新静态壁纸", all.getStringExtra("kind"));
        waitUntil(() -> list.getChildCount() > 0);
        // The list's order matches the dao's, so row 1 opens first.get(1).
        list.getChildAt(1).performClick();
        assertEquals(first.get(1).get_id(), ((WallpaperEntity) nextStarted().getSerializableExtra("wallpaper")).get_id());

        // A second main screen still shows 12 rows.
        RecyclerView again = page(startMain(), 0).findViewById(R.id.recycler01);
        assertEquals(12, again.getAdapter().getItemCount());
        // One second passes so that any late refetch would have finished before the count; 12 rows
        // means the second start stored no duplicates.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(12, dao().countByType("最新静态壁纸"));
    }

    @Test
    public void homeHeaderPastTheThreeStoredRowsOpensNothing() {
        List<WallpaperEntity> rows = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            WallpaperEntity row = new WallpaperEntity();
            row.setKind("最新静态壁纸");
            row.setUrl(server.baseUrl() + "/img/" + i + ".png");
            rows.add(row);
        }
        // Only three static rows exist, so the header has fewer rows than covers.
        dao().insert(rows);
        View home = page(startMain(), 0);
        // iv_04 is the third cover, which maps to stored row index 2.
        home.findViewById(R.id.iv_04).performClick();
        assertEquals(dao().queryWallpapers("最新静态壁纸", 3).get(2).get_id(),
                ((WallpaperEntity) nextStarted().getSerializableExtra("wallpaper")).get_id());
        home.findViewById(R.id.iv_05).performClick();
        // iv_05 would need a fourth row, so tapping it starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void categoryTabStoresTheLookedUpListAsTypeAndOpensItsClasses() {
        MainActivity main = startMain();
        View two = page(main, 1);
        RecyclerView grid = two.findViewById(R.id.recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        // The grid shows 30 items while 32 rows are stored under kind "type".
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(32, dao().countByKind("type"));
        // Eight tiles and the more link, paired by index with the classes expected in the started
        // intent.
        int[] tiles = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07, R.id.iv_08, R.id.tv_more_02};
        String[] classes = {"新年", "动物", "文字", "豪车", "帅哥", "风景", "科技", "情侣", "热图榜"};
        for (int i = 0; i < tiles.length; i++) {
            two.findViewById(tiles[i]).performClick();
            Intent intent = nextStarted();
            assertEquals(MoreClassActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("type", intent.getStringExtra("kind"));
            assertEquals(classes[i], intent.getStringExtra("classes"));
        }
    }

    @Test
    public void createTabShowsTheStoredTypeRows() {
        MainActivity main = startMain();
        // The create page reads stored "type" rows, so the test waits for the category fetch to
        // store them before opening the page.
        waitUntil(() -> dao().countByKind("type") > 0);
        main.findViewById(R.id.rb_three).performClick();
        RecyclerView grid = page(main, 2).findViewById(R.id.recycler);
        waitUntil(() -> grid.getChildCount() > 0);
        assertEquals(30, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first grid item opens the first "type" row in dao order.
        assertEquals(dao().queryWallpapers("type", 1).get(0).get_id(),
                ((WallpaperEntity) details.getSerializableExtra("wallpaper")).get_id());
    }

    @Test
    public void mineTabStoresThePushFlagAndOpensItsScreens() {
        MainActivity main = startMain();
        main.findViewById(R.id.rb_my).performClick();
        View mine = page(main, 3);
        SwitchCompat push = mine.findViewById(R.id.st_gxh);
        // Push starts on; one click turns it off in CoreManager, and a freshly built main screen
        // shows the switch off.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(CoreManager.getInstance().isPushEnabled(main));
        assertFalse(((SwitchCompat) page(startMain(), 3).findViewById(R.id.st_gxh)).isChecked());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());

        Object[][] rows = {{R.id.ll_mine_message, FeedbackActivity.class}, {R.id.ll_mine_sc, CollectionActivity.class},
                {R.id.ll_mine_about_us, AboutActivity.class}, {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class}};
        for (Object[] row : rows) {
            mine.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // The loop above already consumed this row's intent, so it is tapped again to read the
        // extras.
        mine.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = nextStarted();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
    }
}
