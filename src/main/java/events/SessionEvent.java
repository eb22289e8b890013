/*
 * A final class with no members; it carries no data.
 */
package events;

public final class SessionEvent {
}
