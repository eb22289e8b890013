/*
 * Two public keys, both -1 until a caller assigns them.
 */
package viewtags;

/** The tag keys views are stamped with: the time tag, and the tag cleared at the same moment (-1 skips either). */
public class ViewTagHolder {
    public int timeTagKey = -1;
    public int clearTagKey = -1;
}
