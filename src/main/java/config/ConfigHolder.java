/*
 * One configured value; get returns Object whatever T is, so callers cast the result.
 */
package config;

/** Gives a configured value. */
public interface ConfigHolder<T> {
    Object get();
}
