/*
 * Per-entry cache state: whether the entry is readable, its current editor, and its dirty files.
 */
package app.cache;

import java.io.File;

public final class FileCacheEntry {
    public boolean readable;
    public Object currentEditor;
    public File[] dirtyFiles;
}
