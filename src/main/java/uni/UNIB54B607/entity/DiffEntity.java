/*
 * Carries one diff string; no constructor or setter here assigns it, so it starts null.
 */
package uni.UNIB54B607.entity;

public class DiffEntity {

    private String diff;


    public String getDiff() {
        return diff;
    }


}
