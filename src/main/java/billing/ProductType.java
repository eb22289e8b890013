/*
 * Only one product kind, SUBS, is declared for purchase queries.
 */
package billing;

/** Kinds of in-app products. */
public enum ProductType {
    SUBS
}
