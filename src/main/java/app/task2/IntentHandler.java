/*
 * A single-method interface; implementers act on each intent passed to handle.
 */
package app.task2;

import android.content.Intent;

/** Handles an intent handed on to it. */
public interface IntentHandler {
    void handle(Intent intent);
}
