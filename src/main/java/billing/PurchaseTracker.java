package billing;

/** Logs in-app purchases; its class is the crash-shield key of the purchase query. */
public final class PurchaseTracker {
}
