package utils;
public class AppUtils {
    public static boolean hasActiveAccessToken() { return false; }
}
