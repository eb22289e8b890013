/*
 * Single-method contract that maps one Corner to another Corner.
 */
package shapes;

public interface CornerOperator {
    Corner transform(Corner corner);
}
