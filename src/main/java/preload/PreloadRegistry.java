/*
 * One static ConcurrentHashMap, shared by all callers, that several threads may update at once.
 */
package preload;

import java.util.concurrent.ConcurrentHashMap;

/** The running video preloads, by key. */
public final class PreloadRegistry {
    public static final ConcurrentHashMap<String, PreloadTask> tasks = new ConcurrentHashMap<>();
}
