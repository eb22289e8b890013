/*
 * A single untyped transformation from one object to another.
 */
package functions;

public interface Mapper {
    Object apply(Object value);
}
