/*
 * Drives InviteActivity against AppServer. A fresh server starts before each test and stops after
 * it, and launch() builds the activity and waits until its loading view is no longer visible.
 * Tests check the code, posters and QR code, and the error state and retry through setFailing.
 * They also check copying, and sharing with or without storage permission or with sharing turned
 * off in default preferences. Saved images are counted in the public Pictures directory.
 */
package com.qualetor.shoppingguide.page.personal.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.Host;
import com.qualetor.shoppingguide.manager.ShareConfigManager;
import com.qualetor.shoppingguide.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private AppServer server;
    private InviteActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The wait's result is ignored, so after ten seconds the test goes on and fails on its own
        // assertions.
        Host.waitUntil(() -> view(R.id.load_status_view).getVisibility() != View.VISIBLE);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) throws Exception {
        view(id).performClick();
        // Idles once after the click so posted work, such as toasts and fragment transactions, has
        // run before the assertions.
        Host.waitUntil(() -> true);
    }

    private File[] savedPictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // File.listFiles returns null when the directory does not exist, and that is read as no
        // saved pictures.
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsTheCodePostersAndQrCodeFromTheServer() throws Exception {
        launch();
        assertEquals("K7Q2M9", ((TextView) view(R.id.tv_invite_code)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.recycerview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.layout_action).getVisibility());
        ImageView qr = view(R.id.card_invite).findViewById(R.id.qr_img);
        assertTrue(Host.waitUntil(() -> qr.getDrawable() != null));

        ((ViewGroup) view(R.id.top_bar)).getChildAt(1).performClick(); // the back button
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void swipingPutsTheCentredPosterIntoTheCard() throws Exception {
        launch();
        ImageView card = view(R.id.card_invite).findViewById(R.id.image);
        ((RecyclerView) view(R.id.recycerview)).smoothScrollToPosition(2);
        assertTrue(Host.waitUntil(() -> {
            // Advances the looper clock by 100 ms on each round so the smooth-scroll frames and
            // the snap actually run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!(card.getDrawable() instanceof GlideBitmapDrawable)) {
                return false;
            }
            int pixel = ((GlideBitmapDrawable) card.getDrawable()).getBitmap().getPixel(5, 5);
            // Requires red above 192 and blue below 64 at pixel (5, 5), so the card must show the
            // third poster's bitmap, not a placeholder.
            return Color.red(pixel) > 0xC0 && Color.blue(pixel) < 0x40; // poster3.png is orange
        }));
    }

    @Test
    public void serverErrorShowsTheErrorStateAndRetryLoadsAgain() throws Exception {
        // Set before launch so that the first load fails; clearing it before the retry click lets
        // the second load succeed.
        server.setFailing(true);
        launch();
        assertEquals(View.VISIBLE, view(R.id.btn_retry).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_action).getVisibility());

        server.setFailing(false);
        view(R.id.btn_retry).performClick();
        assertTrue(Host.waitUntil(() -> view(R.id.load_status_view).getVisibility() == View.GONE));
        assertEquals("K7Q2M9", ((TextView) view(R.id.tv_invite_code)).getText().toString());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboardOnlyWhenThereIsOne() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        server.setFailing(true);
        launch();
        // With the load failed there is no code, so copying must leave the clipboard empty and
        // show no toast.
        click(R.id.tv_copy);
        assertNull(clipboard.getPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        server.setFailing(false);
        // Builds a second activity now that the server answers; its copy control tv_copy1 must
        // copy the code and toast.
        launch();
        click(R.id.tv_copy1);
        assertEquals("K7Q2M9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shareWithoutPermissionShowsAToast() throws Exception {
        launch();
        // No storage permission has been granted, so share must show a toast, ask for a permission
        // and open no dialog.
        click(R.id.tv_share);
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment"));
    }

    @Test
    public void shareOpensTheDialogWhoseChannelsShareOrSave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        click(R.id.tv_share);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CommonShareDialogFragment");
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.btn_copy).getVisibility());

        // Channel "1" must only log under UMShare and save nothing, while channel "8" must write
        // one picture whose name starts with dtk_invite_.
        dialog.getView().findViewWithTag("1").performClick();
        assertEquals("QQ app is not installed", ShadowLog.getLogsForTag("UMShare").get(0).msg);
        assertEquals(0, savedPictures().length);

        dialog.getView().findViewWithTag("8").performClick();
        assertEquals(1, savedPictures().length);
        assertTrue(savedPictures()[0].getName().startsWith("dtk_invite_"));
    }

    @Test
    public void shareWithSharingOffSavesAtOnce() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(ShareConfigManager.KEY_SHARE_ENABLED, false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        click(R.id.tv_share);
        assertTrue(Host.waitUntil(() -> savedPictures().length == 1));
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment") != null);
    }
}
