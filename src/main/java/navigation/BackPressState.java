package navigation;

/** Home's exit: 1 before the first Back press, 2 after it. */
public final class BackPressState {
    public static int pressCount = 1;

    private BackPressState() {}
}
