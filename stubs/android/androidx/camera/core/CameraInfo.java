// Stand-in for CameraX's CameraInfo (androidx.camera is not served by Maven Central): the device
// stand-in's camera has a flash unit.
package androidx.camera.core;

public class CameraInfo {
    /**
     * Always true here, while CameraX reports the device's flash.
     */
    public boolean hasFlashUnit() {
        return true;
    }
}
