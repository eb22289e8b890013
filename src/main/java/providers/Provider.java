/*
 * UNSET marks that no value has arrived yet, so even a provided null can be told apart from none.
 */
package providers;

import deferred.ProviderSlot;

/** A value that is provided later, once; slot waits for it (DispatchRunnable kind 19). */
public class Provider {
    public static final Object UNSET = new Object();
    public Object value = UNSET;
    public ProviderSlot slot;
}
