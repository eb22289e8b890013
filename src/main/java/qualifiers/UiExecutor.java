/*
 * A member-free marker annotation that names the UI kind of executor.
 */
package qualifiers;

public @interface UiExecutor {
}
