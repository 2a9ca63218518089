package androidx.profileinstaller;

/* Runs one of the diagnostic or writer callbacks chosen by a, passing b, c and d. */
public final class a_2 implements Runnable {

    public final int c;

    public final Object b;
    public final int a;

    public final Object d;

    /**
     * Arguments arrive as (b, c, d, a), not in field order. An a of 0 or 1 picks a
     * ProfileInstaller call; any other value runs DeviceProfileWriter.
     */
    public a_2(Object b, int c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) b, c, d);
                return;
            case 1:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) b, c, d);
                return;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) b, c, d);
                return;
        }
    }
}
