/*
 * A member-free marker annotation that names the lightweight kind of executor.
 */
package qualifiers;

public @interface LightweightExecutor {
}
