/*
 * Final class with no fields or methods; it holds nothing.
 */
package views;

public final class ViewProperties {
}
