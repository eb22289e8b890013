/*
 * Comparator that orders files by last-modified time.
 */
package compare;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first. */
public class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // The arguments are swapped, so a larger timestamp sorts first; a file whose time can't be
        // read reports 0 and lands last.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
