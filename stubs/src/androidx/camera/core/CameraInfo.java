/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

public interface CameraInfo {
}
