/*
 * Stores seven wallpaper rows before each test and drives the browsing screens that list them from
 * a bare host activity. open builds the screen whose start was queued last. shown clicks each grid
 * item and collects the URL the details screen would receive, so expectations read as row numbers
 * through url(n). nextStarted consumes one queued intent per call, so each start or click is
 * followed by exactly one read.
 */
package com.prisanex.gallery;

import static com.prisanex.gallery.TestSupport.nextStarted;
import static com.prisanex.gallery.TestSupport.page;
import static com.prisanex.gallery.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ppbz.csjslgj.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.more.MoreAllActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.more.PopularAvatarActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends TestSupport {
    /**
     * Kept in storing order, so url(n) finds row n at index n - 1, whose URL ends in /img/n.png.
     */
    private final List<WallpaperEntity> rows = new ArrayList<>();
    private Activity host;

    /** Stored in this order: image n is the n-th row's (1-based, of eight colours). */
    @Before
    public void storeRows() {
        // Rows 1 to 7: kind 最新静态壁纸 is rows 1, 2, 4, 6 and 7, with 综合推荐系列 at 1, 4, 7 and 风景系列 at 2,
        // 6. Kind 头像壁纸 is row 3 (动漫头像系列) and row 5 (情侣头像系列).
        String[][] data = {{"最新静态壁纸", "综合推荐系列"}, {"最新静态壁纸", "风景系列"}, {"头像壁纸", "动漫头像系列"},
                {"最新静态壁纸", "综合推荐系列"}, {"头像壁纸", "情侣头像系列"}, {"最新静态壁纸", "风景系列"}, {"最新静态壁纸", "综合推荐系列"}};
        for (int i = 0; i < data.length; i++) {
            WallpaperEntity row = new WallpaperEntity();
            row.setKind(data[i][0]);
            row.setClasses(data[i][1]);
            row.setUrl(server.baseUrl() + "/img/" + (i + 1) + ".png");
            rows.add(row);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().insert(rows);
        // Only a caller for the screens' start methods; the intents they queue are read back with
        // nextStarted.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The rows a grid shows, in order, as the details screens its items open. */
    private static List<String> shown(RecyclerView grid) {
        // Every adapter item must be laid out as a child before the loop clicks them. If that does
        // not happen within ten seconds, waitUntil fails the test.
        waitUntil(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).performClick();
            Intent details = nextStarted();
            assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
            urls.add(((WallpaperEntity) details.getSerializableExtra("wallpaper")).getUrl());
        }
        return urls;
    }

    private String url(int n) {
        return rows.get(n - 1).getUrl();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(com.viterbi.common.R.id.tv_title)).getText().toString();
    }

    @Test
    public void classGridShowsTheClassOrTheKindsNewestForRankings() {
        MoreClassActivity.start(host, "最新静态壁纸", "风景系列");
        MoreClassActivity byClass = open(MoreClassActivity.class);
        assertEquals("风景系列", title(byClass));
        RecyclerView grid = byClass.findViewById(R.id.recycler);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Rows 2 and 6 are the only ones of that kind and class, listed in storing order.
        assertEquals(List.of(url(2), url(6)), shown(grid));

        MoreClassActivity.start(host, "最新静态壁纸", "综合推荐系列");
        // The title for this class is a fixed label rather than the class passed in.
        assertEquals("3D壁纸", title(open(MoreClassActivity.class)));

        MoreClassActivity.start(host, "最新静态壁纸", "新图榜");
        // 新图榜 is no stored class, so the grid holds all five rows of the kind, newest first, which
        // is the reverse of storing order.
        assertEquals(List.of(url(7), url(6), url(4), url(2), url(1)),
                shown(open(MoreClassActivity.class).findViewById(R.id.recycler)));

        MoreClassActivity.start(host, "头像壁纸", "动漫头像系列");
        RecyclerView avatars = open(MoreClassActivity.class).findViewById(R.id.recycler);
        assertEquals(2, ((GridLayoutManager) avatars.getLayoutManager()).getSpanCount());
        assertEquals(List.of(url(3)), shown(avatars));
    }

    @Test
    public void allClassesHaveATabEachWithTheirGrid() {
        MoreAllActivity.start(host, "最新静态壁纸");
        MoreAllActivity all = open(MoreAllActivity.class);
        TabLayout tabs = all.findViewById(R.id.tab_layout);
        // One tab per class of the kind, in the order each class was first stored: row 1, then row
        // 2.
        assertEquals(2, tabs.getTabCount());
        assertEquals("综合推荐系列", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("风景系列", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // page waits for the pager's fragment tagged f0; the first tab's grid shows rows 1, 4 and
        // 7.
        assertEquals(List.of(url(1), url(4), url(7)), shown(page(all, 0).findViewById(R.id.recycler)));
        tabs.getTabAt(1).select();
        assertEquals(List.of(url(2), url(6)), shown(page(all, 1).findViewById(R.id.recycler)));
    }

    @Test
    public void popularAvatarsShowTheNewestAvatarAndTheClasses() {
        Activity popular = Robolectric.buildActivity(PopularAvatarActivity.class).setup().get();
        ImageView banner = popular.findViewById(R.id.iv_01);
        // The banner loads asynchronously, so its bitmap is awaited. The newest avatar row is row
        // 5, and its image is checked by one pixel's colour rather than by URL.
        waitUntil(() -> banner.getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFF8E24AA, ((BitmapDrawable) banner.getDrawable()).getBitmap().getPixel(0, 0));
        RecyclerView classes = popular.findViewById(R.id.recycler);
        // Two items, one per avatar class; the first shows 动漫头像 where the stored class reads
        // 动漫头像系列.
        waitUntil(() -> classes.getChildCount() == 2);
        assertEquals("动漫头像", ((TextView) classes.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        classes.getChildAt(1).performClick();
        // Clicking the second class queues a start that carries the kind and row 5's class as
        // extras.
        Intent byClass = nextStarted();
        assertEquals("头像壁纸", byClass.getStringExtra("kind"));
        assertEquals("情侣头像系列", byClass.getStringExtra("classes"));
        banner.performClick();
        Intent newest = nextStarted();
        assertEquals(MoreClassActivity.class.getName(), newest.getComponent().getClassName());
        assertEquals("头像壁纸", newest.getStringExtra("kind"));
        // The banner opens the class screen with 最近更新, a class that no row stores.
        assertEquals("最近更新", newest.getStringExtra("classes"));
    }
}
