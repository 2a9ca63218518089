// Stand-in for CameraX's CameraControl (androidx.camera is not served by Maven Central): the
// device stand-in has no real torch, so switching it completes at once.
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraControl {
    /**
     * The torch flag is ignored here, while CameraX actually switches the torch.
     */
    public ListenableFuture<Void> enableTorch(boolean torch) {
        return Futures.immediateFuture(null);
    }
}
