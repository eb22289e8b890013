/*
 * Immutable onboarding page data: an image resource id plus title and description strings, all
 * fixed by the constructor.
 */
package models;

/** One onboarding page: its image and texts. */
public class TutorialItem {
    public final int imageRes;
    public final String title;
    public final String desc;

    public TutorialItem(int imageRes, String title, String desc) {
        this.imageRes = imageRes;
        this.title = title;
        this.desc = desc;
    }
}
