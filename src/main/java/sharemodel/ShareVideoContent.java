/*
 * Video share content, adding no fields to the ShareContent base.
 */
package sharemodel;

public final class ShareVideoContent extends ShareContent<ShareVideoContent, Object> {
}
