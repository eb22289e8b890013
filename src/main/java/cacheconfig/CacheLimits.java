/*
 * Mutable static limits, each 10 at start, that any code can change at run time.
 */
package cacheconfig;

/** How many videos each cache dir may hold. */
public final class CacheLimits {
    public static int rewardFullLimit = 10;
    public static int splashLimit = 10;
    public static int brandLimit = 10;
    public static int defaultLimit = 10;
}
