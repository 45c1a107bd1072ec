/*
 * Opens the details screen for one stored row whose URL points at the test data server, then
 * presses its buttons. Each test checks the effects outside the screen: the favourite flag in the
 * database and its icon, a JPEG under Pictures/wallpaper_saves, a chooser sharing that file, and
 * the home and lock bitmaps the shadow WallpaperManager holds. An image the server cannot serve
 * makes saving and both wallpaper actions toast the same failure.
 */
package com.prisanex.gallery;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ppbz.csjslgj.R;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;


import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsTest extends TestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = DatabaseManager.getInstance(app).getWallpaperDao();
    private final WallpaperManager wallpapers = WallpaperManager.getInstance(app);

    /** Storage granted; Pictures lies in the external storage, as on a device. */
    @Before
    public void host() {
        // Both storage permissions are granted up front, so the screen finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void showsDownloadsFavouritesSavesSharesAndSetsWallpapers() throws Exception {
        WallpaperEntity row = store("1.png", false);
        WallpaperDetailsActivity details = open(row);
        TestSupport.waitUntil(() -> ((ImageView) details.findViewById(R.id.iv_details)).getDrawable() != null);

        details.findViewById(R.id.iv_sc).performClick();
        // The icon is read back by resource id: aa_yl_sc2 is the favourite state and aa_yl_sc the
        // plain one.
        assertEquals(R.mipmap.aa_yl_sc2, favouriteIcon(details));
        assertTrue(dao.query(row.get_id()).isSc());

        details.findViewById(R.id.tv_down).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = saves().listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options jpg = new BitmapFactory.Options();
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(36, BitmapFactory.decodeStream(in, null, jpg).getWidth());
        }
        // Decoding fills outMimeType, which proves the saved bytes are JPEG whatever the file is
        // called.
        assertEquals("image/jpeg", jpg.outMimeType);

        details.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser from the details activity itself; the ACTION_SEND intent rides
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(details).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ppbz.csjslgj.fileProvider", uri.getAuthority());
        // The shared content URI ends in the saved file's name, so sharing hands out the file just
        // saved.
        assertTrue(uri.getPath().endsWith("/Pictures/wallpaper_saves/" + saved[0].getName()));

        confirm(details, R.id.tv_02);
        // tv_02 sets only the lock screen: home stays unset while the lock bitmap is present.
        assertNull(shadowOf(wallpapers).getBitmap(FLAG_SYSTEM));
        assertEquals(64, shadowOf(wallpapers).getBitmap(FLAG_LOCK).getHeight());
        confirm(details, R.id.tv_01);
        assertEquals("图片设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(64, shadowOf(wallpapers).getBitmap(FLAG_SYSTEM).getHeight());
    }

    @Test
    public void storedFavouriteOpensOnTurnsOffAndReopensOff() {
        WallpaperEntity listed = store("2.png", true);
        // Opened with the row read back, so the extra's flag is true.
        WallpaperDetailsActivity details = open(dao.query(listed.get_id()));
        assertEquals(R.mipmap.aa_yl_sc2, favouriteIcon(details));

        details.findViewById(R.id.iv_sc).performClick();
        assertEquals(R.mipmap.aa_yl_sc, favouriteIcon(details));
        assertFalse(dao.query(listed.get_id()).isSc());
        // listed still says favourite, yet the reopened screen shows it off, so the icon follows
        // the stored row and not the passed entity.
        assertEquals(R.mipmap.aa_yl_sc, favouriteIcon(open(listed))); // listed: as it was
    }

    @Test
    public void failedDownloadSaveAndWallpapersToastDownloadFailed() {
        WallpaperDetailsActivity details = open(store("missing.png", false));

        details.findViewById(R.id.tv_down).performClick();
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        // A failed download writes nothing; the save folder is not even created.
        assertFalse(saves().exists());
        // Cleared so the next assertion can only pass on a newly shown toast.
        ShadowToast.reset();
        confirm(details, R.id.tv_01);
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallpapers).getBitmap(FLAG_SYSTEM));
        ShadowToast.reset();
        confirm(details, R.id.tv_02);
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallpapers).getBitmap(FLAG_LOCK));
    }

    private WallpaperEntity store(String image, boolean favourite) {
        WallpaperEntity row = new WallpaperEntity();
        row.setKind("最新静态壁纸");
        row.setUrl(server.baseUrl() + "/img/" + image);
        row.setSc(favourite);
        dao.insert(Collections.singletonList(row));
        // queryWallpapers lists rows in storing order, so limit 1 gives the earliest row of this
        // kind, with its id set. That is the row just inserted only while it is the sole row of
        // the kind.
        return dao.queryWallpapers("最新静态壁纸", 1).get(0);
    }

    /** Opens the details the way the lists do, and waits for the download to end. */
    private static WallpaperDetailsActivity open(WallpaperEntity row) {
        Activity list = Robolectric.setupActivity(Activity.class);
        WallpaperDetailsActivity.start(list, row);
        // The start is queued on the list activity; building from that intent gives the screen the
        // same extras a real start would.
        Intent intent = shadowOf(list).getNextStartedActivity();
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        // Taken right after setup, so it is the loading dialog the details screen showed; the wait
        // ends when it is dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitUntil(() -> !loading.isShowing());
        return details;
    }

    private static int favouriteIcon(Activity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.iv_sc)).getDrawable()).getCreatedFromResId();
    }

    private static void confirm(Activity details, int button) {
        details.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is already true still runs the main looper once for 20 ms first, which
        // lets work posted by the button run.
        TestSupport.waitUntil(() -> true);
    }

    private static File saves() {
        // The folder that the save and share checks above point at, inside the public Pictures
        // directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper_saves");
    }
}
