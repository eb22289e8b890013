/*
 * Wraps one JSONObject of fetched config values in a final field.
 */
package app.config.storage;

import org.json.JSONObject;

/** A set of fetched config values. */
public class ConfigContainer {
    public final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }
}
