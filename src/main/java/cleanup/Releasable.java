/*
 * A single callback, release, called once the handed-out work is done.
 */
package cleanup;

/** Is told when the work it handed out has finished. */
public interface Releasable {
    void release();
}
