/*
 * Lists why the menu loads. GENERAL is the only value.
 */
package menu;

public enum LoadReason {
    GENERAL
}
