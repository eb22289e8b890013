// Stand-in for the Facebook SDK's NativeAppCallAttachmentStore.Attachment: its content URL.
package com.facebook.internal;

public final class V_2 {
    public final String d;

    V_2(String url) {
        d = url;
    }
}
