// Stand-in for CameraX's UseCase (androidx.camera is not served by Maven Central): the common
// type of Preview and ImageCapture.
package androidx.camera.core;

public abstract class UseCase {
}
