/*
 * Holds a mutable ConfigStorage reference, which is null until assigned.
 */
package app.config.storage;

/** Config containers, kept in storage. */
public class ConfigCache {
    public ConfigStorage storage;
}
