/*
 * Three shared validator instances, one per dialog kind, all passed to the static validate.
 */
package sharing;

import sharemodel.ShareContent;

/**
 * Checks content before it is shared (web, native and video dialogs).
 */
public final class ShareDialogValidator {
    public static final ShareDialogValidator webValidator = new ShareDialogValidator();
    public static final ShareDialogValidator defaultValidator = new ShareDialogValidator();
    public static final ShareDialogValidator videoValidator = new ShareDialogValidator();

    /**
     * Throws IllegalArgumentException for null content; any non-null content returns normally,
     * whichever validator is passed.
     */
    public static void validate(ShareContent<?, ?> content, ShareDialogValidator validator) {
        if (content == null) {
            throw new IllegalArgumentException("Must provide non-null content to share");
        }
    }
}
