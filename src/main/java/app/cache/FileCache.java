/*
 * Names a disk cache by its directory and its files-per-entry count; completeEdit requires
 * editor.request to be a FileCacheEntry, since it casts it in order to clear that entry's
 * currentEditor.
 */
package app.cache;

import java.io.File;
import java.io.IOException;

import app.ui.TaggedState;

/**
 * A disk cache of entries with valueCount files each, kept in directory.
 */
public final class FileCache {
    public final File directory;
    public final int valueCount;

    public FileCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    // Ends an edit: the entry no longer has an editor.
    public static void completeEdit(FileCache cache, TaggedState editor, boolean success) throws IOException {
        ((FileCacheEntry) editor.request).currentEditor = null;
    }
}
