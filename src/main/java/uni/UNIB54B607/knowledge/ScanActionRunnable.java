/*
 * Defers one of several scan-screen steps as a Runnable, choosing the step by an integer code
 * fixed at construction. Codes 0 through 7 call a static step on ScanKnowledgeActivity, so the
 * target must be that activity; every other code resumes a CaptureCallback after a save.
 */
package uni.UNIB54B607.knowledge;

public final class ScanActionRunnable implements Runnable {
    public final int code;
    public final Object target;

    public ScanActionRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        // The code and the target must agree. For example, code 4 with a ScanKnowledgeActivity
        // target runs the frozen-frame capture, while code 4 with any other target fails with
        // ClassCastException.
        switch (this.code) {
            case 0:
                ScanKnowledgeActivity.resumeScanningSequence((ScanKnowledgeActivity) this.target);
                return;
            case 1:
                ScanKnowledgeActivity.retryBindCameraUseCases((ScanKnowledgeActivity) this.target);
                return;
            case 2:
                ScanKnowledgeActivity.launchScanAnimationWhenLaidOut((ScanKnowledgeActivity) this.target);
                return;
            case 3:
                ScanKnowledgeActivity.onCameraProviderReady((ScanKnowledgeActivity) this.target);
                return;
            case 4:
                ScanKnowledgeActivity.runFrozenFrameCapture((ScanKnowledgeActivity) this.target);
                return;
            case 5:
                ScanKnowledgeActivity.restartScanningSequence((ScanKnowledgeActivity) this.target);
                return;
            case 6:
                ScanKnowledgeActivity.runStartScanAnimation((ScanKnowledgeActivity) this.target);
                return;
            case 7:
                ScanKnowledgeActivity.bindCameraWhenAttached((ScanKnowledgeActivity) this.target);
                return;
            // This is the catch-all branch: any code outside 0 to 7, such as 8 or -1, lands here,
            // so the target must then be a ScanKnowledgeActivity.CaptureCallback.
            default:
                ScanKnowledgeActivity.CaptureCallback.resumeAfterSave((ScanKnowledgeActivity.CaptureCallback) this.target);
                return;
        }
    }
}
