/*
 * Anything that can serialize itself to a byte array.
 */
package protos;

public interface ProtoMessage {
    byte[] toByteArray();
}
