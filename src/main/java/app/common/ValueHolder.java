/*
 * Mutable linked-list node: key, value and next can be reassigned, while kind is fixed at
 * construction.
 */
package app.common;

/**
 * One entry of a linked list of named values.
 */
public class ValueHolder {
    public final int kind;
    public Object next;
    public Object value;
    public String key;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
