package app.common;

/**
 * One entry of a linked list of named values.
 */
public class LazyProvider {
    public final int kind;
    public Object next;
    public Object value;
    public String key;

    public LazyProvider(int kind) {
        this.kind = kind;
    }
}
