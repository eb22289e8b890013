/*
 * A single callback taking the content, int flags and an options Bundle.
 */
package app.ui;

import android.os.Bundle;

import app.adapter.MultiAdapter;

/**
 * Receives content committed by a keyboard; true means it was consumed.
 */
public interface CommitContentListener {
    boolean onCommitContent(MultiAdapter content, int flags, Bundle opts);
}
