/*
 * Has one public, untyped pager field, which stays null until something assigns it.
 */
package F6;

/** The accessibility provider of a ViewPager2, with its pager. */
public class PagerAccessibilityProvider {
    public Object viewPager;
}
