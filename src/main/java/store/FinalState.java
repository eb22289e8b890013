/*
 * Empty final class with no fields or methods.
 */
package store;

public final class FinalState {
}
