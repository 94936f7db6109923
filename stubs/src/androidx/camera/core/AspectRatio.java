/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
