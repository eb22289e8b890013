package com.welvora.mylibrary;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int lightTransparent = 2131100084;
        public static int black = 2131099707;
        public static int colorAds = 2131099731;
        public static int color_F8F8F8 = 2131099740;
        public static int native_bg_btn = 2131100808;
        public static int white = 2131101268;
    }

    public static final class drawable {
        private drawable() {}

        public static int ads_icon = 2131230865;
        public static int bg_all_radius_size_10 = 2131230929;
        public static int bg_btn_cta_native = 2131230932;
        public static int bg_delete = 2131230939;
        public static int bg_native_ads = 2131230955;
        public static int btn_close = 2131231005;
        public static int btn_install = 2131231006;
        public static int ic_ads = 2131231103;
        public static int ic_update_app = 2131231303;
    }

    public static final class id {
        private id() {}

        public static int ad_advertiser = 2131427431;
        public static int ad_app_icon = 2131427432;
        public static int ad_body = 2131427433;
        public static int ad_call_to_action = 2131427434;
        public static int ad_headline = 2131427437;
        public static int ad_media = 2131427438;
        public static int ad_price = 2131427440;
        public static int ad_stars = 2131427441;
        public static int ad_store = 2131427442;
        public static int ad_unit_content = 2131427443;
        public static int animation_view = 2131427458;
        public static int btn_close = 2131427539;
        public static int cv_icon_ads = 2131427630;
        public static int fr_ads = 2131427714;
        public static int ic_bookmark = 2131427760;
        public static int ll_button = 2131427896;
        public static int nativeAds = 2131428187;
        public static int progress_bar = 2131428356;
        public static int rl_animation = 2131428406;
        public static int shimmer_container_banner = 2131428456;
        public static int textView4 = 2131428545;
        public static int tv_content = 2131428604;
        public static int tv_icon = 2131428614;
        public static int tv_no = 2131428625;
        public static int tv_ok = 2131428627;
        public static int tv_title = 2131428640;
        public static int txtContinuePurchase = 2131428648;
        public static int txtDescription = 2131428649;
        public static int txtId = 2131428650;
        public static int txtPrice = 2131428651;
        public static int txtTitle = 2131428652;
    }

    public static final class layout {
        private layout() {}

        public static int activity_native_after_inter = 2131623978;
        public static int ads_native_large = 2131623993;
        public static int ads_native_meta_large = 2131623994;
        public static int ads_shimmer_large = 2131624009;
        public static int dialog_loading_ads = 2131624050;
        public static int dialog_loading_ads_resume = 2131624051;
        public static int dialog_update_app = 2131624057;
        public static int layout_native_adview = 2131624086;
        public static int layout_shimmer_banner = 2131624093;
        public static int layout_shimmer_native = 2131624094;
        public static int native_after_inter = 2131624220;
        public static int view_billing_test = 2131624273;
    }

    public static final class raw {
        private raw() {}

        public static int ads_1 = 2131951616;
        public static int ads_10 = 2131951617;
        public static int ads_2 = 2131951618;
        public static int ads_3 = 2131951619;
        public static int ads_4 = 2131951620;
        public static int ads_5 = 2131951621;
        public static int ads_6 = 2131951622;
        public static int ads_7 = 2131951623;
        public static int ads_8 = 2131951624;
        public static int ads_9 = 2131951625;
        public static int custom_loading = 2131951627;
    }

    public static final class string {
        private string() {}

        public static int ad_attribution = 2132017303;
        public static int loading_ads = 2132017527;
        public static int resume_loading = 2132017905;
        public static int welcome_back = 2132018172;
    }

    public static final class style {
        private style() {}

        public static int AdTheme = 2132082688;
        public static int AdsAppTheme = 2132082689;
        public static int AppTheme = 2132082703;
        public static int AppTheme_AdAttribution = 2132082704;
        public static int AppTheme_Ads = 2132082705;
    }

    public static final class xml {
        private xml() {}

        public static int remote_config_defaults = 2132213763;
    }
}
