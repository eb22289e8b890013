/*
 * A mutable record with public, unchecked fields. isReady looks only at status, not at the token's
 * creation time or lifetime.
 */
package persistence;

/**
 * A stored installation: its id, registration status and auth token (times in seconds).
 */
public final class InstallationEntry {
    public String id;
    public int status;
    public String authToken;
    public long tokenCreatedAt;
    public long expiresIn;

    // Status 4 is a registered installation.
    public final boolean isReady() {
        return status == 4;
    }
}
