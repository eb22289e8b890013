/*
 * One call queries purchases of a product type and reports them to the callback.
 */
package billing;

/** Queries the store's billing service. */
public interface BillingClientWrapper {
    void queryPurchases(ProductType type, PurchaseQueryCallback callback);
}
