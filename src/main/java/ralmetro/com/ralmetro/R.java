package ralmetro.com.ralmetro;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class color {
        public static final int colorAccent = 2131165184;
        public static final int colorPrimary = 2131165185;
        public static final int colorPrimaryDark = 2131165186;
        public static final int common_google_signin_btn_text_dark = 2131165196;
        public static final int common_google_signin_btn_text_dark_default = 2131165187;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165188;
        public static final int common_google_signin_btn_text_dark_focused = 2131165189;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165190;
        public static final int common_google_signin_btn_text_light = 2131165197;
        public static final int common_google_signin_btn_text_light_default = 2131165191;
        public static final int common_google_signin_btn_text_light_disabled = 2131165192;
        public static final int common_google_signin_btn_text_light_focused = 2131165193;
        public static final int common_google_signin_btn_text_light_pressed = 2131165194;
        public static final int common_google_signin_btn_tint = 2131165198;
        public static final int transparent = 2131165195;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int circle = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_google_signin_btn_icon_dark = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837510;
        public static final int common_google_signin_btn_icon_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837519;
        public static final int common_google_signin_btn_text_disabled = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837524;
        public static final int googleg_disabled_color_18 = 2130837525;
        public static final int googleg_standard_color_18 = 2130837526;
        public static final int rect = 2130837527;
        public static final int rectcurve = 2130837528;
        public static final int reload = 2130837529;
        public static final int spl = 2130837530;
        public static final int splash = 2130837531;
        public static final int splashxml = 2130837532;
    }

    public static final class id {
        public static final int adjust_height = 2131230721;
        public static final int adjust_width = 2131230722;
        public static final int auto = 2131230727;
        public static final int btconnect = 2131230736;
        public static final int buttonScan = 2131230746;
        public static final int buttonSerialSend = 2131230745;
        public static final int crash_reporting_present = 2131230720;
        public static final int dark = 2131230728;
        public static final int device_address = 2131230779;
        public static final int device_name = 2131230778;
        public static final int editText2 = 2131230742;
        public static final int etaddress = 2131230758;
        public static final int etcity = 2131230767;
        public static final int etclient = 2131230777;
        public static final int etcode = 2131230764;
        public static final int etcountry = 2131230770;
        public static final int etemail = 2131230774;
        public static final int etmobile = 2131230765;
        public static final int etname = 2131230754;
        public static final int etotp = 2131230750;
        public static final int etzipcode = 2131230761;
        public static final int icon_only = 2131230724;
        public static final int ivrefresh = 2131230732;
        public static final int light = 2131230729;
        public static final int lladdress = 2131230756;
        public static final int llbg = 2131230752;
        public static final int llclient = 2131230775;
        public static final int llcountry = 2131230768;
        public static final int llemail = 2131230772;
        public static final int llhouse = 2131230759;
        public static final int llmobile = 2131230762;
        public static final int llname = 2131230753;
        public static final int none = 2131230723;
        public static final int pb = 2131230733;
        public static final int root = 2131230747;
        public static final int scrollView = 2131230741;
        public static final int serialReveicedText = 2131230744;
        public static final int serialSendText = 2131230743;
        public static final int standard = 2131230725;
        public static final int tvaddress = 2131230757;
        public static final int tvback = 2131230748;
        public static final int tvcity = 2131230766;
        public static final int tvclient = 2131230776;
        public static final int tvconnect = 2131230737;
        public static final int tvcountry = 2131230769;
        public static final int tvdone = 2131230751;
        public static final int tvemail = 2131230773;
        public static final int tvhello = 2131230730;
        public static final int tvmessage = 2131230739;
        public static final int tvmobile = 2131230763;
        public static final int tvname = 2131230731;
        public static final int tvname1 = 2131230738;
        public static final int tvnext = 2131230771;
        public static final int tvotp = 2131230749;
        public static final int tvtitle = 2131230734;
        public static final int tvupdate = 2131230735;
        public static final int tvurl = 2131230740;
        public static final int tvzipcode = 2131230760;
        public static final int v1 = 2131230755;
        public static final int wide = 2131230726;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int activity_connect = 2130968576;
        public static final int activity_login = 2130968577;
        public static final int activity_main = 2130968578;
        public static final int activity_main1 = 2130968579;
        public static final int activity_otp = 2130968580;
        public static final int activity_registration = 2130968581;
        public static final int activity_splash = 2130968582;
        public static final int activity_userdetails = 2130968583;
        public static final int activity_welcome = 2130968584;
        public static final int listitem_device = 2130968585;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class string {
        public static final int action_settings = 2131034129;
        public static final int app_name = 2131034130;
        public static final int ble_not_supported = 2131034131;
        public static final int common_google_play_services_enable_button = 2131034112;
        public static final int common_google_play_services_enable_text = 2131034113;
        public static final int common_google_play_services_enable_title = 2131034114;
        public static final int common_google_play_services_install_button = 2131034115;
        public static final int common_google_play_services_install_text = 2131034116;
        public static final int common_google_play_services_install_title = 2131034117;
        public static final int common_google_play_services_notification_ticker = 2131034118;
        public static final int common_google_play_services_unknown_issue = 2131034119;
        public static final int common_google_play_services_unsupported_text = 2131034120;
        public static final int common_google_play_services_update_button = 2131034121;
        public static final int common_google_play_services_update_text = 2131034122;
        public static final int common_google_play_services_update_title = 2131034123;
        public static final int common_google_play_services_updating_text = 2131034124;
        public static final int common_google_play_services_wear_update_text = 2131034125;
        public static final int common_open_on_phone = 2131034126;
        public static final int common_signin_button_text = 2131034127;
        public static final int common_signin_button_text_long = 2131034128;
        public static final int connected = 2131034132;
        public static final int default_web_client_id = 2131034133;
        public static final int disconnected = 2131034134;
        public static final int error_bluetooth_not_supported = 2131034135;
        public static final int firebase_database_url = 2131034136;
        public static final int gcm_defaultSenderId = 2131034137;
        public static final int google_api_key = 2131034138;
        public static final int google_app_id = 2131034139;
        public static final int google_crash_reporting_api_key = 2131034140;
        public static final int google_storage_bucket = 2131034141;
        public static final int label_data = 2131034142;
        public static final int label_device_address = 2131034143;
        public static final int label_state = 2131034144;
        public static final int menu_connect = 2131034145;
        public static final int menu_disconnect = 2131034146;
        public static final int menu_scan = 2131034147;
        public static final int menu_stop = 2131034148;
        public static final int no_data = 2131034149;
        public static final int signup = 2131034150;
        public static final int someerror = 2131034151;
        public static final int title = 2131034152;
        public static final int title_devices = 2131034153;
        public static final int unknown_characteristic = 2131034154;
        public static final int unknown_device = 2131034155;
        public static final int unknown_service = 2131034156;
        public static final int url = 2131034157;
    }

    public static final class style {
        public static final int AppTheme = 2131361792;
        public static final int AppTheme_Splash = 2131361793;
        public static final int CustomAlertDialogStyle = 2131361794;
        public static final int MyTheme = 2131361795;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = new int[]{2130771968, 2130771969, 2130771970};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[]{2130771971, 2130771972, 2130771973};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
