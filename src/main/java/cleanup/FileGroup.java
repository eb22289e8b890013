/*
 * Pairs a file array with the count allowed for it. Both are fixed at construction, and the array
 * is kept as given.
 */
package cleanup;

import java.io.File;

/** The files of one cache dir and how many it may hold. */
public class FileGroup {
    public final File[] files;
    public final int maxCount;

    public FileGroup(File[] files, int maxCount) {
        this.files = files;
        this.maxCount = maxCount;
    }
}
