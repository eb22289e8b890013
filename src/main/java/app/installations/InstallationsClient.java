/*
 * Both methods return an asynchronous Play services Task rather than the value itself.
 */
package app.installations;

import com.google.android.gms.tasks.Task;

/** Gives this installation's id and auth token. */
public interface InstallationsClient {
    Task requestId();

    Task requestToken();
}
