package installations;

/** The app installation's id and auth token. */
public interface InstallationsApi {
}
