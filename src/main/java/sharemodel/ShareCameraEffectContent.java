/*
 * Camera-effect share content with no fields beyond the shared base.
 */
package sharemodel;

public final class ShareCameraEffectContent extends ShareContent<ShareCameraEffectContent, Object> {
}
