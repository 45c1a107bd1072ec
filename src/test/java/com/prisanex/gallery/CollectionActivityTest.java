/*
 * Checks the favourites screen against rows stored directly in the database. Each tab must list
 * only the favourited wallpapers of its kinds, the warning text must appear only on an empty tab,
 * the buttons and the pager must stay in step, and a favourite turned off on the details screen
 * must vanish when the collection screen comes back. Rows are checked by tapping each one and
 * reading the wallpaper carried by the started details intent.
 */
package com.prisanex.gallery;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.more.CollectionActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends TestSupport {
    /**
     * Intent of the last row that tapAll opened; it is reused to start the details screen on that
     * wallpaper.
     */
    private Intent lastTapped;

    @Test
    public void tabsListFavouritesInStepWithButtonsAndDropOnesTurnedOff() {
        // The unfavourited rows a2 and s2 must not appear on either tab.
        store("头像壁纸", "a1", true);
        store("头像壁纸", "a2", false);
        store("type", "t1", true);
        store("最新静态壁纸", "s1", true);
        store("最新静态壁纸", "s2", false);
        ActivityController<CollectionActivity> collection = Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionActivity screen = collection.get();
        assertEquals(asList("a1"), tapAll(screen, 0));
        // Tab 0 lays its rows out in two columns.
        assertEquals(2, ((GridLayoutManager) list(screen, 0).getLayoutManager()).getSpanCount());

        // radiobutton_three selects page 1, which holds the two other kinds together, with s1
        // before t1.
        screen.findViewById(R.id.radiobutton_three).performClick();
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(asList("s1", "t1"), tapAll(screen, 1));

        collection.pause().stop();
        // lastTapped is t1, the last row tapped on page 1.
        ActivityController<WallpaperDetailsActivity> details =
                Robolectric.buildActivity(WallpaperDetailsActivity.class, lastTapped).setup();
        // iv_sc turns t1's favourite off; when the collection screen resumes it must reload, so
        // only s1 remains.
        details.get().findViewById(R.id.iv_sc).performClick();
        details.pause().stop().destroy();
        collection.restart().resume();
        assertEquals(asList("s1"), tapAll(screen, 1));

        // In the other direction, moving the pager must check radiobutton_two.
        pager.setCurrentItem(0);
        TestSupport.waitUntil(() -> ((RadioButton) screen.findViewById(R.id.radiobutton_two)).isChecked());
    }

    @Test
    public void warningShowsOnlyOnATabWithoutFavourites() {
        // The only row of the first tab's kind is not a favourite, so tab 0 is empty.
        store("头像壁纸", "a1", false);
        store("type", "t1", true);
        CollectionActivity screen = Robolectric.setupActivity(CollectionActivity.class);
        assertEquals(asList(), tapAll(screen, 0));
        assertEquals(View.VISIBLE, warning(screen, 0));

        screen.findViewById(R.id.radiobutton_three).performClick();
        assertEquals(asList("t1"), tapAll(screen, 1));
        assertEquals(View.GONE, warning(screen, 1));
    }

    private static void store(String kind, String name, boolean favourite) {
        WallpaperEntity row = new WallpaperEntity();
        row.setKind(kind);
        row.setName(name);
        // Points the row at the test server, so image loads go there.
        row.setUrl(server.baseUrl() + "/img/1.png");
        row.setSc(favourite);
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao()
                .insert(Collections.singletonList(row));
    }

    private static RecyclerView list(CollectionActivity screen, int page) {
        return TestSupport.page(screen, page).findViewById(R.id.recycler);
    }

    private static int warning(CollectionActivity screen, int page) {
        // tv_warn is looked up in the recycler's parent, which is the page's own layout.
        return ((View) list(screen, page).getParent()).findViewById(R.id.tv_warn).getVisibility();
    }

    /** Taps each row of a tab and gives the names of the wallpapers the details screen opens on. */
    private List<String> tapAll(CollectionActivity screen, int page) {
        // The condition is already true, so the call only passes through waitUntil before the list
        // is read.
        TestSupport.waitUntil(() -> true);
        RecyclerView list = list(screen, page);
        List<String> names = new ArrayList<>();
        // Only attached children are tapped, so all the stored rows must fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            // Takes the next started intent, which must be for the details screen; its extra names
            // the tapped wallpaper.
            lastTapped = shadowOf(screen).getNextStartedActivity();
            assertEquals(WallpaperDetailsActivity.class.getName(), lastTapped.getComponent().getClassName());
            names.add(((WallpaperEntity) lastTapped.getSerializableExtra("wallpaper")).getName());
        }
        return names;
    }
}
