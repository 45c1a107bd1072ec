/*
 * Checks the wallpaper queries against small fixtures whose rows are named by their 1-based
 * storing position, so each result is compared as a digit string such as "134".
 */
package com.prisanex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.entitys.WallpaperEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDaoTest {
    private final WallpaperDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();

    /** Rows named 1.. in the order stored: kind and class of each. */
    private void store(String... kindAndClass) {
        List<WallpaperEntity> rows = new ArrayList<>();
        // Arguments pair up as kind, class; an odd count fails at kindAndClass[i + 1].
        for (int i = 0; i < kindAndClass.length; i += 2) {
            WallpaperEntity row = new WallpaperEntity();
            row.setName(String.valueOf(i / 2 + 1));
            row.setKind(kindAndClass[i]);
            row.setClasses(kindAndClass[i + 1]);
            rows.add(row);
        }
        dao.insert(rows);
    }

    private static String names(List<WallpaperEntity> rows) {
        StringBuilder names = new StringBuilder();
        for (WallpaperEntity row : rows) {
            names.append(row.getName());
        }
        return names.toString();
    }

    @Test
    public void queriesKeepToTheirKind() {
        // Rows: 1 a/x, 2 b/x, 3 a/y, 4 a/x, 5 a/z.
        store("a", "x", "b", "x", "a", "y", "a", "x", "a", "z");
        assertEquals(4, dao.countByKind("a"));
        assertEquals(1, dao.countByType("b"));
        // Limit 3 of the four a rows, in storing order.
        assertEquals("134", names(dao.queryWallpapers("a", 3)));
        // Newest first: the two latest a rows, 5 then 4.
        assertEquals("54", names(dao.queryTopByKind("a", 2)));
        // One row per class, the first stored of each: x at 1, y at 3, z at 5.
        assertEquals("135", names(dao.queryClassesByKind("a")));
        assertEquals("14", names(dao.queryByKindAndClass("a", "x")));
        assertEquals("14", names(dao.queryByKindAndClasses("a", "x")));
    }

    @Test
    public void favouritesAreTheRowsUpdatedAsSuch() {
        store("a", "x", "a", "x", "b", "x", "a", "y");
        for (WallpaperEntity row : dao.queryWallpapers("a", 10)) {
            // Rows 1, 2 and 4 are the a rows; all but row 2 become favourites.
            row.setSc(!row.getName().equals("2"));
            dao.update(row);
        }
        assertEquals("14", names(dao.queryByKindSorted("a", true)));
        assertEquals("2", names(dao.queryByKindSorted("a", false)));
        WallpaperEntity first = dao.queryWallpapers("a", 1).get(0);
        assertTrue(dao.query(first.get_id()).isSc());
    }
}
