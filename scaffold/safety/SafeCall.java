package safety;
public class SafeCall {
    public static boolean isCrashing(Object o) { return false; }
    public static void handleThrowable(Object o, Throwable t) {}
}
