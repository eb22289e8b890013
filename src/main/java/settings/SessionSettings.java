package settings;

/** Session settings. */
public interface SessionSettings {
}
