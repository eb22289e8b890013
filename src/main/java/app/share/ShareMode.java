/*
 * The three share modes; logDialogShare logs each name lower-cased, such as "web".
 */
package app.share;

public enum ShareMode {
    FEED,
    NATIVE,
    WEB
}
