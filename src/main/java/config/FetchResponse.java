/*
 * Carries no state: a final class with no members.
 */
package config;

public final class FetchResponse {
}
