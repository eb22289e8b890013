// Stand-in for the Facebook SDK (facebook-core): the authority of web dialogs, and the attachment
// store of native dialogs (names attachments; there is no content provider to add them to).
package com.facebook.internal;

import android.graphics.Bitmap;

import java.util.List;
import java.util.UUID;

public final class W_2 {
    public static String f() {
        return "m.facebook.com";
    }

    public static V_2 b(UUID callId, Bitmap bitmap) {
        return new V_2("content://com.facebook.app.FacebookContentProvider/" + callId + "/" + UUID.randomUUID());
    }

    public static void a(List<V_2> attachments) {
    }
}
