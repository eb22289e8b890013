/*
 * Declares a marker annotation with no members, used to qualify one kind of executor.
 */
package qualifiers;

public @interface BackgroundExecutor {
}
