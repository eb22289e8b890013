package config;
public class AppConstants {
    public static boolean isEnabled;
}
