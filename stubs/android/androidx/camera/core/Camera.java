// Stand-in for CameraX's Camera (androidx.camera is not served by Maven Central): the device
// stand-in's back camera.
package androidx.camera.core;

public class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl();

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
