/*
 * One method, get, returns the made value as a plain Object.
 */
package app.factory;

/** Gives the value a factory makes. */
public interface FactoryProvider {
    Object get();
}
