/*
 * Keeps the app call, the share content, the fail-on-data-error flag and the kind as final fields,
 * each set once by the constructor.
 */
package app.share;

import com.facebook.internal.a_2;

import sharemodel.ShareContent;

/**
 * Supplies the parameters of a native share call (kind 0 camera effect, 1 native, 2 video).
 */
public final class ShareCameraEffectHandler {
    public final a_2 appCall;
    public final ShareContent<?, ?> content;
    public final boolean shouldFailOnDataError;
    public final int kind;

    public ShareCameraEffectHandler(a_2 appCall, ShareContent<?, ?> content, boolean shouldFailOnDataError, int kind) {
        this.appCall = appCall;
        this.content = content;
        this.shouldFailOnDataError = shouldFailOnDataError;
        this.kind = kind;
    }
}
