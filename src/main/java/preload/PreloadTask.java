/*
 * Holds the cache task model of one preload; it stays null until assigned.
 */
package preload;

import videocache.CacheTask;

/** A running video preload. */
public class PreloadTask {
    public CacheTask.Model model;
}
