/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();
}
