package sessions;

/** The app's details sent with session events. */
public interface AppDetails {
}
