/*
 * Holds shared integer constants: a version code and the success result code.
 */
package app.download;

public abstract class AdConstants {

    public static final int VERSION_CODE = 108000048;

    public static final int CODE_SUCCESS = 1;
}
