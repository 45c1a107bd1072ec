/*
 * Drives the create tab's photo tools the way a user would, under Robolectric. setUp writes four
 * solid-colour PNGs into the public Pictures folder. The helpers then tap a tool on the main
 * screen's third page, choose images in the picker and build the screen the tab launched from its
 * launch intent. save() confirms the save dialog and hands the editor's result back to that same
 * main screen through the shared fields main and launched. Colours are compared at the centre
 * pixel, channel by channel. Two tests call ColorAdjuster and LongBitmapAdapter directly, without
 * any screen.
 */
package com.prisanex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PickerActivity;
import com.ppbz.csjslgj.R;
import com.prisanex.gallery.ui.adapter.LongBitmapAdapter;
import com.prisanex.gallery.ui.mime.bitmap.ImageBeautyActivity;
import com.prisanex.gallery.ui.mime.bitmap.LayoutJigsawActivity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.prisanex.gallery.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.gallery.widget.view.ColorAdjuster;
import com.viterbi.board.ui.BoardActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiPredicate;

/** The create tab's photo tools as a person uses them, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class ImageToolsTest extends TestSupport {
    /**
     * Three solid colours that tell the images apart. rows() and several centre checks compare
     * them with exact equality, so each must stay a distinct RGB value.
     */
    private static final int RED = Color.rgb(200, 100, 60), GREEN = Color.rgb(60, 160, 90), BLUE = Color.rgb(90, 90, 200);
    /**
     * The public Pictures folder that holds 0.png to 3.png; imageBeauty checks that saves land in
     * its dearxy subfolder.
     */
    private File pictures;
    /**
     * Built by the first tap() in a test and reused after that, so every tool in one test launches
     * from one main screen, and save() delivers results to it.
     */
    private MainActivity main;
    /**
     * Set by use() to the intent of the last opened editor; save() passes it back to
     * receiveResult, and the drawing-board test reads its extra.
     */
    private Intent launched;

    /** Storage granted, the media store, four images of other colours and sizes, the last one tall. */
    @Before
    public void setUp() throws IOException {
        // Both storage permissions are granted before any activity is built, because the picker
        // reads from external storage and the saves write to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "media" is the MediaStore authority, so the picker's media queries go to this provider
        // instead of an empty system store.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Each row is {colour, width, height}, and row i is written as i.png. In these tests
        // picker place n shows n.png, as the drawing-board test confirms for place 1. Place 3
        // (GREEN, 40x200) is the tall one.
        int[][] images = {{RED, 120, 80}, {GREEN, 80, 160}, {BLUE, 100, 100}, {GREEN, 40, 200}};
        for (int i = 0; i < images.length; i++) {
            Bitmap image = Bitmap.createBitmap(images[i][1], images[i][2], Bitmap.Config.ARGB_8888);
            image.eraseColor(images[i][0]);
            try (OutputStream out = new FileOutputStream(new File(pictures, i + ".png"))) {
                // PNG is lossless and ignores the quality argument, so a decoded pixel equals the
                // colour written here exactly.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void imageBeautyAdjustsThePickAndSavesIt() {
        // Place 0 is RED at 120x80, which is the size the saved file must keep.
        var beauty = use(R.id.tv_03, ImageBeautyActivity.class, 0);
        ImageView shown = beauty.findViewById(R.id.iv_img_edit);
        SeekBar slider = beauty.findViewById(R.id.seekbar);
        // Nothing is read or moved until the view holds a mutable bitmap; the first checks need
        // the editor's working image in place.
        TestSupport.waitUntil(() -> bitmap(shown).isMutable());
        assertEquals(RED, centre(bitmap(shown)));

        // The slider starts in the mode on radiobutton_two. A value above the neutral 127 raises
        // every channel of RED.
        int brighter = after(shown, () -> slider.setProgress(180));
        assertTrue(each(brighter, RED, (now, was) -> now > was));
        // A mode switch also yields a new image, so it goes through after(). The slider then shows
        // that mode's own value, 127, not the 180 just set.
        after(shown, () -> beauty.findViewById(R.id.radiobutton_three).performClick());
        assertEquals(127, slider.getProgress());
        int duller = after(shown, () -> slider.setProgress(40));
        // Lower saturation pulls the channels together, so the red-minus-blue gap of the new image
        // must shrink below the gap in the brightened image.
        assertTrue(Color.red(duller) - Color.blue(duller) < Color.red(brighter) - Color.blue(brighter));
        after(shown, () -> beauty.findViewById(R.id.radiobutton_four).performClick());
        assertEquals(127, slider.getProgress());
        int sharper = after(shown, () -> slider.setProgress(220));
        // Contrast above 127 pushes each channel farther from mid-grey 128 than it was before this
        // step.
        assertTrue(each(sharper, duller, (now, was) -> Math.abs(now - 128) > Math.abs(was - 128)));
        after(shown, () -> beauty.findViewById(R.id.radiobutton_two).performClick());
        // Back in the first mode the slider shows 180 again, so each mode keeps its own value
        // while the image keeps all three.
        assertEquals(180, slider.getProgress());

        String path = save(beauty);
        assertEquals(new File(pictures, "dearxy").getPath(), new File(path).getParent());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(Arrays.asList(120, 80), size(saved));
        // The save path may change colours slightly, so the saved pixel only has to be within 4
        // per channel of the last shown colour.
        assertNear(sharper, centre(saved));
    }

    @Test
    public void imageBeautyShowsAndSavesTheLastOfManySliderMovesWhenTheFirstPassIsSlow() {
        var beauty = use(R.id.tv_03, ImageBeautyActivity.class, 0);
        ImageView shown = beauty.findViewById(R.id.iv_img_edit);
        SeekBar slider = beauty.findViewById(R.id.seekbar);
        TestSupport.waitUntil(() -> bitmap(shown).isMutable());
        AtomicBoolean firstStarted = new AtomicBoolean();
        CountDownLatch slowPassDone = new CountDownLatch(1);
        // getAndSet returns false only for the first scheduled task. That task is wrapped to sleep
        // 300 ms before running, then count down the latch. Every later task runs unchanged, so
        // the first adjustment pass finishes after later passes have begun.
        RxJavaPlugins.setScheduleHandler(pass -> firstStarted.getAndSet(true) ? pass : () -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pass.run();
            slowPassDone.countDown();
        });
        try {
            // 32 moves, from 255 down to 100 in steps of 5, all in brightness mode. Only the last
            // one should be shown and saved.
            for (int progress = 255; progress >= 100; progress -= 5) {
                slider.setProgress(progress);
            }
            // 100 is 27 below the neutral 127, so each channel of RED (200, 100, 60) drops by 27,
            // giving (173, 73, 33).
            int last = Color.rgb(173, 73, 33);
            // Waiting for the slow first pass before the colour check means a stale result landing
            // late would still be seen.
            TestSupport.waitUntil(() -> slowPassDone.getCount() == 0);
            TestSupport.waitUntil(() -> near(last, centre(bitmap(shown))));
            assertNear(last, centre(BitmapFactory.decodeFile(save(beauty))));
        } finally {
            // RxJavaPlugins is global static state, so the handler is removed even when an
            // assertion fails, keeping it out of other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void jigsawListsReplacesAndSavesThePicksEitherWay() {
        tap(R.id.tv_01);
        // A single pick is refused with a toast.
        pick(main, 1);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("最少选择两张图片", toast.getText().toString());
        // The picker's own launch was consumed by pick(), so null here means the jigsaw screen was
        // not started.
        assertNull(shadowOf(main).getNextStartedActivity());

        var jigsaw = use(R.id.tv_01, LayoutJigsawActivity.class, 2, 0);
        RecyclerView list = jigsaw.findViewById(R.id.recycler);
        // Rows follow tap order: place 2 (BLUE), then place 0 (RED).
        TestSupport.waitUntil(() -> rows(list).equals(Arrays.asList(BLUE, RED)));
        // Tapping a row brings up a replace option outside the activity's view tree, so the next
        // statement searches every shown window for tv_replace.
        list.getChildAt(0).performClick();
        WindowManagerGlobal.getInstance().getWindowViews().stream().filter(View::isShown)
                .map(window -> window.<View>findViewById(R.id.tv_replace)).filter(v -> v != null).findFirst().get().performClick();
        pick(jigsaw, 1);
        // The replacement takes the tapped row's place, and the other row stays where it was.
        TestSupport.waitUntil(() -> rows(list).equals(Arrays.asList(GREEN, RED)));
        Bitmap saved = BitmapFactory.decodeFile(save(jigsaw));
        // A vertical save has the list's on-screen size, with the first pick at the top and the
        // second at the bottom.
        assertEquals(Arrays.asList(list.getWidth(), list.getHeight()), size(saved));
        assertNear(GREEN, saved.getPixel(list.getWidth() / 2, 10));
        assertNear(RED, saved.getPixel(list.getWidth() / 2, list.getHeight() - 10));

        // A fresh jigsaw with the same two picks, switched to the horizontal layout.
        var across = use(R.id.tv_01, LayoutJigsawActivity.class, 2, 0);
        RecyclerView row = across.findViewById(R.id.recycler);
        across.findViewById(R.id.rb_long_bitmap_h).performClick();
        assertTrue(row.getLayoutManager().canScrollHorizontally());
        // Only one row is laid out on screen, yet the saved image is twice the list's width, with
        // BLUE at the left edge and RED at the right.
        TestSupport.waitUntil(() -> rows(row).equals(Arrays.asList(BLUE)));
        saved = BitmapFactory.decodeFile(save(across));
        assertEquals(Arrays.asList(2 * row.getWidth(), row.getHeight()), size(saved));
        assertNear(BLUE, saved.getPixel(10, 10));
        assertNear(RED, saved.getPixel(saved.getWidth() - 10, 10));
    }

    @Test
    public void jigsawSaysWhenSavingFailsAndSavesATallPickAcross() throws IOException {
        var jigsaw = use(R.id.tv_01, LayoutJigsawActivity.class, 2, 0);
        // A plain file is created where the DCIM album folder named after the package would go, so
        // the save cannot use that folder.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), jigsaw.getPackageName());
        assertTrue(album.createNewFile());
        jigsaw.findViewById(R.id.tv_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the editor open.
        assertFalse(jigsaw.isFinishing());
        // Removing the blocking file lets the second jigsaw below save normally.
        assertTrue(album.delete());

        // Place 3 is the tall 40x200 GREEN image and place 0 is RED, saved side by side in the
        // horizontal layout.
        var across = use(R.id.tv_01, LayoutJigsawActivity.class, 3, 0);
        RecyclerView row = across.findViewById(R.id.recycler);
        across.findViewById(R.id.rb_long_bitmap_h).performClick();
        TestSupport.waitUntil(() -> rows(row).equals(Arrays.asList(GREEN)));
        assertNear(RED, BitmapFactory.decodeFile(save(across)).getPixel(10, 10));
    }

    @Test
    public void drawingBoardShowsThePickedImage() {
        var board = use(R.id.tv_02, BoardActivity.class, 1);
        // The board receives the picked file's full path, here 1.png, under extra_image_path.
        assertEquals(new File(pictures, "1.png").getPath(), launched.getStringExtra("extra_image_path"));
        // The board's content view has an ImageView as its first child, and it shows the image at
        // its file size, 80x160.
        Bitmap shown = bitmap((ImageView) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Arrays.asList(80, 160), size(shown));
        assertEquals(GREEN, centre(shown));
    }

    @Test
    public void colorAdjusterMovesEachSettingItsWayAndKeepsAll() {
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(RED);
        // An adjuster with no settings changed leaves RED as it is, so its starting values are
        // neutral.
        var adjuster = new ColorAdjuster(source);
        assertNear(RED, centre(adjuster.applyEffect(1)));
        adjuster.setBrightness(60);
        // Brightness 60 is 67 below 127: (200, 100, 60) becomes (133, 33, -7), and the last
        // channel is clamped to 0.
        assertNear(Color.rgb(133, 33, 0), centre(adjuster.applyEffect(1)));
        adjuster.setBrightness(127);
        adjuster.setSaturation(0);
        // Saturation 0 gives a grey of about 0.213·200 + 0.715·100 + 0.072·60 ≈ 118. The argument
        // passed here is 0, after brightness used 1.
        assertNear(Color.rgb(118, 118, 118), centre(adjuster.applyEffect(0)));
        adjuster.setSaturation(127);
        adjuster.setContrast(0);
        // Contrast 0 flattens every channel to 128.
        assertNear(Color.rgb(128, 128, 128), centre(adjuster.applyEffect(2)));
        // grey, 33 brighter, then twice as far from 128, whichever setting moved last
        adjuster.setBrightness(160);
        adjuster.setSaturation(0);
        // 254 is twice the neutral 127. Brightness 160 adds 33, giving 118 + 33 = 151, which is 23
        // above 128; doubled, that is 128 + 46 ≈ 174, within 4 of 175.
        adjuster.setContrast(254);
        for (int which = 0; which < 3; which++) {
            assertNear(Color.rgb(175, 175, 175), centre(adjuster.applyEffect(which)));
        }
    }

    @Test
    public void longBitmapAdapterSizesTheSpacerAlongItsAxis() {
        var adapter = new LongBitmapAdapter(RuntimeEnvironment.getApplication(), Arrays.asList("0.png"), R.layout.vbp_item_read);
        // Vertical: the spacer fills the width and takes the given 40 as its height.
        adapter.setV(true, 40, 0);
        assertEquals(Arrays.asList(ViewGroup.LayoutParams.MATCH_PARENT, 40), spacer(adapter));
        // Horizontal: the given 30 becomes the width, and the height is 0.
        adapter.setV(false, 30, 0);
        assertEquals(Arrays.asList(30, 0), spacer(adapter));
    }

    /** Taps a tap target of the create tab, page 3 of the main screen. */
    private void tap(int id) {
        // The main screen is built once per test. rb_three switches it to the create page before
        // the page's views are looked up.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_three).performClick();
        }
        // The pager's pages are fragments, so the create page is found by type among all attached
        // fragments.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ThreeMainFragment) {
                page.requireView().findViewById(id).performClick();
            }
        }
    }

    /** In the picker that from opened: taps these images, then 完成. */
    private static void pick(Activity from, int... places) {
        // The picker is built from the intent the caller just started, which also takes that
        // intent off the caller's queue.
        var picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Assumes the picker's root holds the done button at child 0 and the image grid at child
        // 1.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) screen.getChildAt(1);
        for (int place : places) {
            // Position and id are both the place, and the grid must already have laid out a child
            // at that place; taps follow the argument order.
            grid.performItemClick(grid.getChildAt(place), place, place);
        }
        screen.getChildAt(0).performClick();
    }

    /** Taps the tool, picks, opens the screen the create tab launched. */
    private <T extends Activity> T use(int tool, Class<T> screen, int... places) {
        tap(tool);
        pick(main, places);
        // The tool starts the editor for a result, which save() later delivers back to main.
        launched = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(screen, launched).setup().get();
    }

    /** Saves, confirms: RESULT_OK and the "image" path, which the create tab logs. */
    private String save(Activity editor) {
        // tv_ok opens a confirm dialog, and its positive button starts the save.
        editor.findViewById(R.id.tv_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save finishes off the main thread, so the test waits for the editor to finish before
        // reading its result.
        TestSupport.waitUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        String path = result.getStringExtra("image");
        // Delivering the result to main is what makes it write the 存储路径 log line checked next.
        shadowOf(main).receiveResult(launched, Activity.RESULT_OK, result);
        assertTrue(ShadowLog.getLogsForTag("----------------------").stream().anyMatch(log -> log.msg.equals("存储路径" + path)));
        return path;
    }

    /** The colour of the next adjusted image shown after the change. */
    private static int after(ImageView shown, Runnable change) {
        // Change is detected by object identity, so this needs each adjustment to put a new Bitmap
        // in the view.
        Bitmap before = bitmap(shown);
        change.run();
        TestSupport.waitUntil(() -> bitmap(shown) != before);
        return centre(bitmap(shown));
    }

    /** A new row's view_height: width, height. */
    private static List<Integer> spacer(LongBitmapAdapter adapter) {
        // A throwaway FrameLayout stands in as the parent, with view type 0, and the row is bound
        // to position 0.
        var row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        var size = row.getView(R.id.view_height).getLayoutParams();
        return Arrays.asList(size.width, size.height);
    }

    /** The colours of the list's rows on screen. */
    private static List<Integer> rows(RecyclerView list) {
        List<Integer> colours = new ArrayList<>();
        // Only rows currently laid out as children are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            colours.add(centre(bitmap(list.getChildAt(i).findViewById(R.id.iv_read))));
        }
        return colours;
    }

    private static List<Integer> size(Bitmap image) {
        return Arrays.asList(image.getWidth(), image.getHeight());
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Holds only when the predicate is true for all of red, green and blue; alpha is not compared.
     */
    private static boolean each(int now, int was, BiPredicate<Integer, Integer> pair) {
        return pair.test(Color.red(now), Color.red(was)) && pair.test(Color.green(now), Color.green(was))
                && pair.test(Color.blue(now), Color.blue(was));
    }

    private static boolean near(int expected, int actual) {
        // Allows up to 4 levels per channel, enough for rounding such as 174.8 against 175.
        return each(actual, expected, (now, was) -> Math.abs(now - was) <= 4);
    }

    private static void assertNear(int expected, int actual) {
        // On failure the message is the actual colour in hex.
        assertTrue(Integer.toHexString(actual), near(expected, actual));
    }
}
