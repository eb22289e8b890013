package config;

public class AppConstants {
    public static boolean allUnlocked;
    public static boolean isEnabled;
    public static boolean compactLayout;
}
