/*
 * One-method callback: complete gets the ConsentResult plus an untyped extra value.
 */
package consent;

import consentresults.ConsentResult;

/** A consent request in progress; complete ends it with its result. */
public interface ConsentFlow {
    void complete(ConsentResult result, Object value);
}
