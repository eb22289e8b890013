package state;

/** Back-press state shared by the screens: the splash's mode and Home's two-press exit count. */
public final class BackPressState {
    public static int state;
    public static int pressCount = 1;

    private BackPressState() {}
}
