/*
 * Contract for receiving a named event, with its parameters in a Bundle.
 */
package a1;

import android.os.Bundle;

/** Receives analytics events. */
public interface EventSink {
    void onEvent(String name, Bundle params);
}
