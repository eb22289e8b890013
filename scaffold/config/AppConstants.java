package config;

// scaffold (owner: mapfs)
public class AppConstants {
    public static boolean isEnabled;
}
