/*
 * Abstract base with no members; corners differ only by subclass.
 */
package shapes;

public abstract class Corner {
}
