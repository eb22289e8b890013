/*
 * Names three dialog features: the message dialog and two messenger templates.
 */
package sharing;

public enum DialogFeature {
    MESSAGE_DIALOG,
    MESSENGER_GENERIC_TEMPLATE,
    MESSENGER_MEDIA_TEMPLATE
}
