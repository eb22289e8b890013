/*
 * Appends onto the caller's builder, so text already in it leads: a builder holding "a" with "b"
 * and "c" gives "abc".
 */
package text;

/** Appends the two parts and gives the whole text. */
public final class Texts {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
