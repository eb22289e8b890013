// Stand-in for the Facebook SDK's AppCall: a call id.
package com.facebook.internal;

import java.util.UUID;

public final class a_2 {
    private final UUID callId = UUID.randomUUID();

    public final UUID a() {
        return callId;
    }
}
