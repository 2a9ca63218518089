package uni.UNIB54B607.liveoauth;

/**
 * Holds whether the ad SDK has been set up; LoreFragment loads its banner ad only when sInit is true.
 */
public class TTAdManagerHolder {

    /**
     * Defaults to false, so the banner is skipped until something sets this.
     */
    public static boolean sInit;
}
