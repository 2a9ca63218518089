/*
 * Immutable pair of error code and message handed to callback hosts.
 */
package app.ads;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
