/*
 * Declares an empty final class with no fields or behaviour of its own.
 */
package fontres;

public final class FontFile {
}
