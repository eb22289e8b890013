package app.util;

public class AppUtils {
    public static boolean isTracingEnabled() {
        return false;
    }

    public static String truncateString(String in) {
        return in;
    }
}
