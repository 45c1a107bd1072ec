/*
 * Tests the launch screen's consent dialog. On a first launch, agreeing starts the main screen and
 * finishes the launcher. A second launcher built in the same test then skips the dialog and goes
 * straight to the main screen. The dialog's two links open the agreement and privacy screens with
 * their type, URL and channel extras. Declining finishes the launcher and the document it opened,
 * starts nothing else, and leaves the stored agreement false.
 */
package com.prisanex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.ui.mime.launcher.LauncherActivity;
import com.prisanex.gallery.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends TestSupport {

    /** Also the app's start: a first-time user agrees and lands on the main screen. */
    @Test
    public void firstLaunchAgreeOpensMainScreen() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a fresh install the consent dialog is already showing once setup returns.
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());

        dialog.findViewById(com.viterbi.common.R.id.tv_yes).performClick();

        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pages = main.findViewById(R.id.main_page);
        // The main screen has four pages, and the home list fills from the fetched data.
        assertEquals(4, pages.getAdapter().getItemCount());
        RecyclerView home = main.findViewById(R.id.recycler01);
        TestSupport.waitUntil(() -> home.getAdapter().getItemCount() > 0);
        // Prints a summary to the test output; it asserts nothing.
        System.out.println("main screen: " + pages.getAdapter().getItemCount() + " pages; home tab lists "
                + home.getAdapter().getItemCount() + " wallpapers");

        // The agreement given above persists, so this launcher forwards to the main screen at once
        // and finishes.
        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(again.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentLinksOpenTheDocumentsAndDeclineClosesEveryScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(com.viterbi.common.R.id.tv_xieyi).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The type extra chooses the document; the agreement carries App.TERMS_URL under
        // app_terms.
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals(App.TERMS_URL, agreement.getStringExtra("app_terms"));
        dialog.findViewById(com.viterbi.common.R.id.tv_yinsi).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));

        // A document screen is left open here so the next step can show that declining closes it
        // too.
        Activity document = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        dialog.findViewById(com.viterbi.common.R.id.tv_no).performClick();
        assertTrue(launcher.isFinishing());
        assertTrue(document.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Declining does not record agreement.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
