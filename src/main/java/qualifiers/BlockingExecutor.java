/*
 * A member-free marker annotation that names the blocking kind of executor.
 */
package qualifiers;

public @interface BlockingExecutor {
}
