/*
 * Carries the outcome of an image capture back to a CaptureCallback as a Runnable: kind 0 means a
 * saved File, and any other kind means an ImageCaptureException.
 */
package uni.UNIB54B607.knowledge;

import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.io.Serializable;

public final class ScanResultRunnable implements Runnable {
    public final int kind;
    public final ScanKnowledgeActivity.CaptureCallback owner;
    /**
     * This field is typed as Serializable because both File and Throwable implement it, so one
     * field can hold either outcome.
     */
    public final Serializable payload;

    public ScanResultRunnable(ScanKnowledgeActivity.CaptureCallback owner, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ScanKnowledgeActivity.CaptureCallback.handleCapturedFile(this.owner, (File) this.payload);
                return;
            // Any nonzero kind is treated as an error, so the payload must then be an
            // ImageCaptureException or the cast throws.
            default:
                ScanKnowledgeActivity.CaptureCallback.handleCaptureError(this.owner, (ImageCaptureException) this.payload);
                return;
        }
    }
}
