/*
 * Carries the kind, app call and share content that a dialog call needs. All three are final and
 * stored exactly as given.
 */
package provider;

import com.facebook.internal.a_2;

import sharemodel.ShareContent;

/**
 * Supplies the parameters of a share dialog call for its content.
 */
public final class DialogParameterProvider {
    public final int kind;
    public final a_2 appCall;
    public final ShareContent<?, ?> content;

    public DialogParameterProvider(int kind, a_2 appCall, ShareContent<?, ?> content) {
        this.kind = kind;
        this.appCall = appCall;
        this.content = content;
    }
}
