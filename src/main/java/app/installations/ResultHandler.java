/*
 * Receives an error or an installation entry; each method returns a boolean.
 */
package app.installations;

import persistence.InstallationEntry;

public interface ResultHandler {
    boolean handleError(Exception exc);

    boolean handleState(InstallationEntry entry);
}
