// Stand-in for CameraX's CameraSelector (androidx.camera is not served by Maven Central).
package androidx.camera.core;

public class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
