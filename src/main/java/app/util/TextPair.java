/*
 * Holds two public mutable strings, first and second, each starting empty.
 */
package app.util;

public final class TextPair {
    public String first = "";
    public String second = "";
}
