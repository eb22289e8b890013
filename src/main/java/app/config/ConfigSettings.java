/*
 * Defaults are a 60-second fetch timeout and a 43,200-second, that is 12-hour, minimum fetch
 * interval.
 */
package app.config;

/** Remote config fetch settings, in seconds. */
public class ConfigSettings {
    public long fetchTimeoutInSeconds = 60;
    public long minimumFetchIntervalInSeconds = 43200;
}
