/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

public abstract class UseCase {
    /** The lens this use case is bound to, or -1 while unbound; set by ProcessCameraProvider. */
    public int boundLensFacing = -1;
}
