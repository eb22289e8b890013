// Stand-in for the Facebook SDK's access token (com.facebook.android:facebook-core). Facebook login is not
// available here, so no token is ever current unless one is set.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private static AccessToken current;
    private final Date expires;

    public AccessToken(Date expires) {
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * In memory only; the Facebook SDK also persists the token.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
