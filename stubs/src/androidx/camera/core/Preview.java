/*
 * Stand-in for CameraX (androidx.camera), a camera device the Android host here does not have.
 * Only the members this app calls.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    /** The stand-in device renders no preview frames, so the provider is not kept. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
