// Stand-in for CameraX's ImageCaptureException (androidx.camera is not served by Maven Central).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * The error code is dropped, while CameraX keeps it for getImageCaptureError().
     */
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
