/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * CameraX also takes an error code here; this stub keeps only message and cause.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
