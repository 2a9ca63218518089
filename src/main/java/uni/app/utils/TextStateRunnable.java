package uni.app.utils;

/**
 * Runnable for the three delayed text-state checks of ExpandableTextHelper, selected by caseIndex;
 * 0 and 1 re-run the check after layout, anything else is the first check after posting.
 */
public final class TextStateRunnable implements Runnable {
    public final int caseIndex;
    public final ExpandableTextHelper helper;

    public TextStateRunnable(ExpandableTextHelper helper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 and 1 behave identically; any other value, negatives included, refreshes
        // instead of rechecking.
        switch (this.caseIndex) {
            case 0:
            case 1:
                ExpandableTextHelper.recheckTextState(this.helper);
                return;
            default:
                ExpandableTextHelper.refreshTextState(this.helper);
                return;
        }
    }
}
