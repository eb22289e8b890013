/*
 * A one-method callback that reacts to a click.
 */
package provider;

public interface LazyProvider {
    void handleClick();
}
