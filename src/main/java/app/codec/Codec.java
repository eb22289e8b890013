/*
 * Marker interface with no methods, for codec types.
 */
package app.codec;

public interface Codec {
}
