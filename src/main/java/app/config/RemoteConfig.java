/*
 * Holds a mutable ConfigMetadata reference, which is null until assigned.
 */
package app.config;

import config.ConfigMetadata;

/** Remote config, with its settings kept in metadata. */
public class RemoteConfig {
    public ConfigMetadata metadata;
}
