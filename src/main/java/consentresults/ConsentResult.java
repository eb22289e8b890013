package consentresults;

/** The outcome of a consent request. */
public class ConsentResult {
}
