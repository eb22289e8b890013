/*
 * The mutable listener field takes each result as an int code plus Serializable data.
 */
package app.runner;

import java.io.Serializable;

/** Holds the listener a result is delivered to (TaskRunner kind 0). */
public class CallbackHolder {
    public Listener listener;

    public interface Listener {
        void onResult(int code, Serializable data);
    }
}
