/*
 * Drives the camera recognition screen end to end against a local StubServer. A home tile opens
 * RecognizeCameraActivity, which fetches an access token in the background; a capture then sends
 * the photo for recognition and shows the reply in a RecognizeTipsDialog. The tests cover plant
 * and text results, the flash button's cycle, and the failure toast for an error reply and for an
 * unreachable server. They also cover a token asked for again after a failed request, a reply that
 * arrives after the screen has finished, and refused permissions. Every test gets a fresh server,
 * and HttpUtils is pointed at it through a system property that is cleared afterwards.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabefen.tool.toolsbox.camera.RecognizeCameraActivity;
import com.drabefen.tool.toolsbox.core.activity.MainActivity;
import com.drabefen.tool.toolsbox.dialog.RecognizeTipsDialog;
import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import http.HttpUtils;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecognizeCameraTest {
    /**
     * start() grants these before the tile is clicked so the screen's permission check passes;
     * refusedPermissionEndsTheScreen grants nothing and reports the refusal by hand.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The key only matters to the question bank; the token and recognition endpoints used here
        // never read it.
        server = StubServer.start("YOUR_API_KEY");
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property stops a later test from reaching a server that has already been
        // stopped.
        System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
    }

    /** Opens the camera from a home tile and waits for the access token. */
    private static RecognizeCameraActivity open(int tileId) throws Exception {
        return withToken(start(tileId));
    }

    private static RecognizeCameraActivity start(int tileId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity home = TestSupport.home();
        home.findViewById(tileId).performClick();
        return TestSupport.next(home, RecognizeCameraActivity.class);
    }

    private static RecognizeCameraActivity withToken(RecognizeCameraActivity camera) throws Exception {
        // tokenBean is read by reflection. waitUntil pumps the main looper on each poll until the
        // token reply has been stored, for at most 10 seconds.
        Field token = RecognizeCameraActivity.class.getDeclaredField("tokenBean");
        token.setAccessible(true);
        TestSupport.waitUntil(() -> {
            try {
                return token.get(camera) != null;
            } catch (IllegalAccessException e) {
                // BooleanSupplier can't throw checked exceptions, so the reflective read's
                // exception is rethrown unchecked.
                throw new AssertionError(e);
            }
        });
        return camera;
    }

    private static String resultOf(RecognizeCameraActivity camera) throws Exception {
        camera.findViewById(R.id.camera_capture_button).performClick();
        // The recognition reply comes back on another thread, so the test polls until the latest
        // dialog is the tips dialog and not the loading dialog shown first.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RecognizeTipsDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must show the captured photo as well as the text.
        assertNotNull(((ImageView) dialog.findViewById(R.id.tips_photo)).getDrawable());
        return ((TextView) dialog.findViewById(R.id.tips_result)).getText().toString();
    }

    @Test
    public void plantPhotoShowsWhatTheServiceFound() throws Exception {
        String result = resultOf(open(R.id.layout_plant));
        // The stub names the first plant entry "植物 640x480" and scores it by mean brightness with
        // four decimals, so any picture short of pure white scores below 1 and starts "0.".
        // "#000000" would mean an all-black capture.
        assertTrue(result, result.startsWith("植物 640x480  0."));
        assertTrue(result, result.contains("字节的 JPEG 图像"));
        assertTrue(result, result.contains("平均颜色 #"));
        assertFalse(result, result.contains("#000000"));
    }

    @Test
    public void wordPhotoShowsTheTextLines() throws Exception {
        String result = resultOf(open(R.id.layout_word));
        // The stub's text reply has three lines: size, byte count and mean colour. One line of
        // text is expected per entry, such as "图像 640x480" then "大小 <n> 字节".
        String[] lines = result.split("\n");
        assertEquals(3, lines.length);
        assertEquals("图像 640x480", lines[0]);
        assertTrue(lines[1], lines[1].matches("大小 \\d+ 字节"));
    }

    @Test
    public void flashCyclesOffOnAuto() throws Exception {
        RecognizeCameraActivity camera = open(R.id.layout_animal);
        ImageButton flash = camera.findViewById(R.id.flash_switch_button);
        // From the screen's initial flash state, three clicks are expected to show the open, auto
        // and stop icons in that order. Each is checked by the resource id its drawable was
        // created from.
        int[] expected = {R.drawable.reco_open_flash, R.drawable.reco_auto_flash, R.drawable.reco_stop_flash};
        for (int drawable : expected) {
            flash.performClick();
            // Runs whatever the click posted before the icon is read.
            TestSupport.idle();
            assertEquals(drawable, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void errorReplyAndFailedRequestShowTheErrorToast() throws Exception {
        RecognizeCameraActivity camera = open(R.id.layout_plant);
        // A server that never issued this token answers with the service's error.
        server.stop();
        server = StubServer.start("YOUR_API_KEY");
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
        camera.findViewById(R.id.camera_capture_button).performClick();
        // The toast count is polled, not the text, because both failures show the same text.
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("识别失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the request itself fails and no reply comes back; the same
        // toast is expected as the second one.
        server.stop();
        camera.findViewById(R.id.camera_capture_button).performClick();
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("识别失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedTokenIsAskedForAgainOnTheNextPhoto() throws Exception {
        // Stopped before the screen opens, so the background token request fails and tokenBean
        // stays null.
        server.stop();
        RecognizeCameraActivity camera = start(R.id.layout_plant);
        // The new server listens on another port; the property is updated so the retry reaches it.
        server = StubServer.start("YOUR_API_KEY");
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
        camera.findViewById(R.id.camera_capture_button).performClick();
        TestSupport.idle();
        // Without a token, the capture is expected to show the "too frequent" toast and ask for a
        // token again; withToken then waits for that token before a normal capture succeeds.
        assertEquals("操作频繁，请稍后再试~", ShadowToast.getTextOfLatestToast());
        assertTrue(resultOf(withToken(camera)).startsWith("植物"));
    }

    @Test
    public void resultAfterTheScreenIsLeftShowsNoDialog() throws Exception {
        RecognizeCameraActivity camera = open(R.id.layout_plant);
        camera.findViewById(R.id.camera_capture_button).performClick();
        TestSupport.idle();
        // Right after the capture only the loading dialog is up, as the reply hasn't arrived yet.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        camera.finish();
        // Finishing the screen must dismiss the loading dialog. The 200 ms sleep gives the
        // background reply time to arrive, and the final idle runs anything it posted, which must
        // not open the tips dialog.
        TestSupport.waitUntil(() -> !loading.isShowing());
        Thread.sleep(200);
        TestSupport.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RecognizeTipsDialog);
    }

    @Test
    public void refusedPermissionEndsTheScreen() {
        MainActivity home = TestSupport.home();
        // The plant tile is reached through the binding, and no permissions are granted first.
        home.getBinding().plantLayout.performClick();
        RecognizeCameraActivity camera = TestSupport.next(home, RecognizeCameraActivity.class);
        // The permission result is delivered by hand with both permissions denied (-1 is
        // PackageManager.PERMISSION_DENIED).
        camera.onRequestPermissionsResult(10, PERMISSIONS, new int[]{-1, -1});
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }
}
