/*
 * A constant list of 25 key names and no behavior; the private constructor blocks instantiation.
 */
package config;

/** The app's ad switches in remote config, switched off for a user with the ad-free purchase. */
public final class TurnOffKeys {
    /**
     * Each string is one key; the trailing comma after the last name adds no empty element.
     */
    public static final String[] keys = {
            "appopen_splash", "inter_splash", "appopen_resume", "resume_wb", "inter_all", "inter_intro",
            "inter_compass", "inter_compass_with_map", "inter_fengshui_compass", "inter_sleep_direction",
            "inter_calculate", "inter_back", "banner_all", "banner_setting", "collapse_banner", "native_home",
            "native_setting", "native_lang", "native_lang_2", "native_intro", "native_intro_2", "native_intro_full",
            "native_per", "native_wb", "native_language",
    };

    private TurnOffKeys() {}
}
