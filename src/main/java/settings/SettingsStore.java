package settings;

/** Keeps fetched session settings. */
public interface SettingsStore {
}
