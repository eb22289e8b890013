/*
 * Checks whether an installation entry needs a new auth token, using its creation time and
 * lifetime against the system clock with a one-hour margin; a format pattern and a shared instance
 * slot are kept as statics.
 */
package app.installations;

import android.text.TextUtils;

import clock.TimeSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import persistence.InstallationEntry;

public final class AuthTokenValidator {
    public static final long EXPIRATION_SECONDS;
    public static AuthTokenValidator instance;
    /**
     * Matches a whole string of 39 characters: an 'A' followed by 38 letters, digits, underscores
     * or hyphens.
     */
    public static final Pattern AUTH_TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        EXPIRATION_SECONDS = timeUnit.toSeconds(1);
    }

    public final TimeSource store;

    public AuthTokenValidator(TimeSource timeSource) {
        this.store = timeSource;
    }

    // True when the entry has no auth token or the token expires within the next hour.
    public final boolean isValid(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        long createdAt = entry.tokenCreatedAt;
        // createdAt 1000 and expiresIn 3600 give 4600; at now 1500 s, 4600 < 5100 returns true.
        long expiresAt = entry.expiresIn + createdAt;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return expiresAt < timeUnit.toSeconds(System.currentTimeMillis()) + EXPIRATION_SECONDS;
    }
}
