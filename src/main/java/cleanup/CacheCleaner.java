package cleanup;

/** Trims a file cache. */
public interface CacheCleaner {
}
