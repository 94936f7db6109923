/*
 * Tests the magnifier flow from the home tile. It covers camera permission, capture, the preview
 * with its caution masks, saving a JPEG under DCIM/largeRead and deleting the photo's gallery row.
 * It also tests a delete that needs the user's consent and a refused camera permission. Gallery is
 * a fake MediaStore provider registered under MediaStore's authority. It finds ids by path,
 * deletes by id, and can throw the recoverable security exception Android raises for images the
 * app does not own. Permission answers go to onRequestPermissionsResult by hand with request code
 * 1, 0 for granted and -1 for denied.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.drabefen.tool.toolsbox.core.activity.ImagePreviewActivity;
import com.drabefen.tool.toolsbox.core.activity.MainActivity;
import com.drabefen.tool.toolsbox.core.activity.SurfaceCameraActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MagnifierTest {
    /**
     * The one permission the zoom tile asks for, compared as a whole array against the request.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** MediaStore's image rows: id to file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows keyed by MediaStore id; query and delete both read it, and tests fill and inspect
         * it directly.
         */
        final Map<Long, String> paths = new HashMap<>();
        /** The next delete needs the user's consent, as for an image the app does not own. */
        boolean needsConsent;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the _ID column is returned, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            paths.forEach((id, path) -> {
                // args[0] is taken as the path; every id whose path equals it is returned, so
                // duplicate paths give several rows.
                if (path.equals(args[0])) cursor.addRow(new Object[]{id});
            });
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (needsConsent) {
                // Cleared before throwing, so only the first delete is refused and a retry after
                // consent goes through.
                needsConsent = false;
                // FLAG_IMMUTABLE is needed for PendingIntent from Android 12 on; this is the
                // prompt the screen launches to ask for consent.
                PendingIntent prompt = PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                // The RemoteAction carries the prompt; the test later sees its launch as an
                // intent-sender request.
                throw new RecoverableSecurityException(new SecurityException("not owned"), "not owned",
                        new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "delete", "delete", prompt));
            }
            // parseId reads the URI's trailing number, so a URI ending in 42 removes row 42; the
            // result is 1 for a removed row and 0 if none existed.
            return paths.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void grantedZoomTakesAPhotoThatCanBeSavedAndDeleted() throws Exception {
        MainActivity home = TestSupport.home();
        home.getBinding().zoomLayout.performClick();
        // Tapping the zoom tile without the permission must ask for exactly the camera and nothing
        // else.
        assertArrayEquals(CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // The grant is set on the application before the result is delivered, so later permission
        // checks agree with the answer passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        home.onRequestPermissionsResult(1, CAMERA, new int[]{0});
        SurfaceCameraActivity camera = TestSupport.next(home, SurfaceCameraActivity.class);
        TestSupport.idle();

        camera.findViewById(R.id.surface_capture).performClick();
        TestSupport.idle();
        ImagePreviewActivity preview = TestSupport.next(camera, ImagePreviewActivity.class);
        String path = preview.getIntent().getStringExtra("path");
        // ShadowMediaScannerConnection records scanFile paths, so this checks the capture asked
        // for a scan of the same file the preview was given.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        PhotoView photo = preview.findViewById(R.id.photo_view);
        // The preview must hold the captured image at 640 pixels wide.
        assertEquals(640, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        TestSupport.idle();
        // The top caution mask shows at first and must be gone once 200 ms of main-looper time
        // have passed, while the bottom mask stays.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.caution_top_mask).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, preview.findViewById(R.id.caution_top_mask).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.caution_bottom_mask).getVisibility());

        preview.findViewById(R.id.preview_save).performClick();
        // Saving writes into DCIM/largeRead on external storage, and exactly one file must be
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/largeRead").listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file must begin as a JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        // The saved picture keeps the colour the preview shows at its centre.
        Bitmap shown = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new Canvas(shown));
        // The view is drawn into a bitmap of its own size, so the centre pixel is what the preview
        // shows after its scaling.
        int expected = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        Bitmap decoded = BitmapFactory.decodeFile(saved[0].getPath());
        int actual = decoded.getPixel(decoded.getWidth() / 2, decoded.getHeight() / 2);
        // A black centre could come from an empty draw, so it is ruled out before comparing.
        assertNotEquals(Color.BLACK, expected);
        // Red, green and blue (shifts 16, 8 and 0) are compared one at a time, each allowed 8
        // levels of JPEG loss; alpha is not compared.
        for (int shift : new int[]{16, 8, 0}) {
            assertEquals((expected >> shift) & 0xff, (actual >> shift) & 0xff, 8);
        }

        // The gallery row the media scanner made for the photo.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Row 42 gets the preview's path, so the delete's lookup by path finds exactly this row.
        gallery.paths.put(42L, path);
        preview.findViewById(R.id.preview_delete).performClick();
        // An empty map shows the delete used the id the path lookup returned.
        assertTrue(gallery.paths.isEmpty());
        assertEquals("图片删除成功 ", ShadowToast.getTextOfLatestToast());
        // A successful delete must show the toast and close the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deleteNeedingConsentWaitsForTheAnswer() {
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        gallery.paths.put(7L, "/sdcard/DCIM/Camera/other.jpg");
        // The first delete of row 7 throws, as for a photo the app does not own.
        gallery.needsConsent = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("path", "/sdcard/DCIM/Camera/other.jpg");
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.preview_delete).performClick();
        // The consent prompt must go out through an intent sender with request code 1001, and the
        // screen stays open while it waits.
        assertEquals(1001, shadowOf(preview).getLastIntentSenderRequest().requestCode);
        assertFalse(preview.isFinishing());

        // The consent result carries no URI.
        shadowOf(preview).callOnActivityResult(1001, Activity.RESULT_OK, null);
        assertTrue(gallery.paths.isEmpty());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void refusedCameraShowsTheToastUntilGranted() {
        MainActivity home = TestSupport.home();
        home.getBinding().zoomLayout.performClick();
        // Cleared so the null check below cannot pick up an intent started before the answer
        // arrived.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        // A denied answer must start no camera screen.
        home.onRequestPermissionsResult(1, CAMERA, new int[]{-1});
        assertNull(shadowOf(home).getNextStartedActivity());

        // While still denied, a tap must show the toast and start nothing.
        home.getBinding().zoomLayout.performClick();
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Granted later in the system settings: the next tap asks again and opens the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // The toast count must not change: once granted, the tap asks for the permission again
        // instead of showing the toast.
        int toasts = ShadowToast.shownToastCount();
        home.getBinding().zoomLayout.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Feeding the granted answer then opens the camera screen.
        home.onRequestPermissionsResult(1, CAMERA, new int[]{0});
        TestSupport.next(home, SurfaceCameraActivity.class);
    }
}
