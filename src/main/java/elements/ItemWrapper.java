package elements;

/**
 * Element type of the array NavigateHomeAction's default kind returns.
 */
public final class ItemWrapper {
}
