package settings;

/** Fetches remote session settings. */
public interface SettingsFetcher {
}
