// Stand-in for CameraX's Preview (androidx.camera is not served by Maven Central): the device
// stand-in shows no camera frames.
package androidx.camera.core;

import android.util.Size;

public class Preview extends UseCase {
    /**
     * Ignored: no frames are ever delivered, unlike in CameraX.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
