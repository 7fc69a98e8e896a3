package com.melvevik.abstock;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903566;
        public static int fullscreenTextColor = 2130903567;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int black_overlay = 2131034146;
        public static int darkBackground = 2131034161;
        public static int defaultTextColor = 2131034162;
        public static int ic_launcher_background = 2131034211;
        public static int lightBackground = 2131034212;
        public static int light_blue_600 = 2131034213;
        public static int light_blue_900 = 2131034214;
        public static int light_blue_A200 = 2131034215;
        public static int light_blue_A400 = 2131034216;
        public static int md_theme_dark_background = 2131034813;
        public static int md_theme_dark_error = 2131034814;
        public static int md_theme_dark_errorContainer = 2131034815;
        public static int md_theme_dark_inverseOnSurface = 2131034816;
        public static int md_theme_dark_inversePrimary = 2131034817;
        public static int md_theme_dark_inverseSurface = 2131034818;
        public static int md_theme_dark_onBackground = 2131034819;
        public static int md_theme_dark_onError = 2131034820;
        public static int md_theme_dark_onErrorContainer = 2131034821;
        public static int md_theme_dark_onPrimary = 2131034822;
        public static int md_theme_dark_onPrimaryContainer = 2131034823;
        public static int md_theme_dark_onSecondary = 2131034824;
        public static int md_theme_dark_onSecondaryContainer = 2131034825;
        public static int md_theme_dark_onSurface = 2131034826;
        public static int md_theme_dark_onSurfaceVariant = 2131034827;
        public static int md_theme_dark_onTertiary = 2131034828;
        public static int md_theme_dark_onTertiaryContainer = 2131034829;
        public static int md_theme_dark_outline = 2131034830;
        public static int md_theme_dark_outlineVariant = 2131034831;
        public static int md_theme_dark_primary = 2131034832;
        public static int md_theme_dark_primaryContainer = 2131034833;
        public static int md_theme_dark_scrim = 2131034834;
        public static int md_theme_dark_secondary = 2131034835;
        public static int md_theme_dark_secondaryContainer = 2131034836;
        public static int md_theme_dark_shadow = 2131034837;
        public static int md_theme_dark_surface = 2131034838;
        public static int md_theme_dark_surfaceTint = 2131034839;
        public static int md_theme_dark_surfaceVariant = 2131034840;
        public static int md_theme_dark_tertiary = 2131034841;
        public static int md_theme_dark_tertiaryContainer = 2131034842;
        public static int md_theme_light_background = 2131034843;
        public static int md_theme_light_error = 2131034844;
        public static int md_theme_light_errorContainer = 2131034845;
        public static int md_theme_light_inverseOnSurface = 2131034846;
        public static int md_theme_light_inversePrimary = 2131034847;
        public static int md_theme_light_inverseSurface = 2131034848;
        public static int md_theme_light_onBackground = 2131034849;
        public static int md_theme_light_onError = 2131034850;
        public static int md_theme_light_onErrorContainer = 2131034851;
        public static int md_theme_light_onPrimary = 2131034852;
        public static int md_theme_light_onPrimaryContainer = 2131034853;
        public static int md_theme_light_onSecondary = 2131034854;
        public static int md_theme_light_onSecondaryContainer = 2131034855;
        public static int md_theme_light_onSurface = 2131034856;
        public static int md_theme_light_onSurfaceVariant = 2131034857;
        public static int md_theme_light_onTertiary = 2131034858;
        public static int md_theme_light_onTertiaryContainer = 2131034859;
        public static int md_theme_light_outline = 2131034860;
        public static int md_theme_light_outlineVariant = 2131034861;
        public static int md_theme_light_primary = 2131034862;
        public static int md_theme_light_primaryContainer = 2131034863;
        public static int md_theme_light_scrim = 2131034864;
        public static int md_theme_light_secondary = 2131034865;
        public static int md_theme_light_secondaryContainer = 2131034866;
        public static int md_theme_light_shadow = 2131034867;
        public static int md_theme_light_surface = 2131034868;
        public static int md_theme_light_surfaceTint = 2131034869;
        public static int md_theme_light_surfaceVariant = 2131034870;
        public static int md_theme_light_tertiary = 2131034871;
        public static int md_theme_light_tertiaryContainer = 2131034872;
        public static int seed = 2131034944;
        public static int white = 2131034953;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int icon_size_24 = 2131099805;
        public static int icon_size_32 = 2131099806;
        public static int icon_size_48 = 2131099807;
        public static int icon_size_56 = 2131099808;
        public static int text_margin = 2131100443;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int abstock = 2131165304;
        public static int baseline_arrow_back_24 = 2131165307;
        public static int baseline_arrow_forward_ios_24 = 2131165308;
        public static int baseline_arrow_left_24 = 2131165309;
        public static int baseline_delete_24 = 2131165310;
        public static int baseline_email_24 = 2131165311;
        public static int baseline_mobile_24 = 2131165312;
        public static int baseline_password_24 = 2131165313;
        public static int baseline_person_24 = 2131165314;
        public static int baseline_remove_red_eye_24 = 2131165315;
        public static int baseline_search_24 = 2131165316;
        public static int baseline_settings_24 = 2131165317;
        public static int bg_all_corner_light = 2131165318;
        public static int bg_all_corner_light_2 = 2131165319;
        public static int bg_header_dark = 2131165320;
        public static int bg_header_light = 2131165321;
        public static int box_border = 2131165322;
        public static int dialog_bg = 2131165336;
        public static int dialog_header_bg = 2131165337;
        public static int ic_dashboard_black_24dp = 2131165347;
        public static int ic_home_black_24dp = 2131165348;
        public static int ic_launcher_background = 2131165350;
        public static int ic_launcher_foreground = 2131165351;
        public static int ic_notifications_black_24dp = 2131165359;
        public static int logo_blue = 2131165361;
        public static int logo_white = 2131165362;
        public static int menu_indent = 2131165384;
        public static int menu_mr = 2131165385;
        public static int tab_indicator = 2131165437;
        public static int user_signin_tab_indicator = 2131165441;
        public static int user_signup_tab_indicator = 2131165442;
        public static int user_tab_bg = 2131165443;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto = 2131230720;
        public static int roboto_black = 2131230721;
        public static int roboto_bold = 2131230722;
        public static int roboto_italic = 2131230723;
        public static int roboto_light = 2131230724;
        public static int roboto_medium = 2131230725;
        public static int roboto_regular = 2131230726;
        public static int roboto_thin = 2131230727;

        private font() {
        }
    }

    public static final class id {
        public static int btnCancel = 2131296357;
        public static int btnFinish = 2131296358;
        public static int btnReset = 2131296359;
        public static int btnSignin = 2131296360;
        public static int btnSubmit = 2131296361;
        public static int btnViewAndFinish = 2131296362;
        public static int clContainer = 2131296380;
        public static int clDialogMainContainer = 2131296381;
        public static int clHeaderContainer = 2131296382;
        public static int clProductDetails = 2131296383;
        public static int constraintLayout = 2131296393;
        public static int dialogProgressBar = 2131296419;
        public static int etBdlOrPkg = 2131296450;
        public static int etBillAmount = 2131296451;
        public static int etBundle = 2131296452;
        public static int etDescription = 2131296453;
        public static int etFreight = 2131296454;
        public static int etInvoiceDate = 2131296455;
        public static int etInvoiceNo = 2131296456;
        public static int etLRNo = 2131296457;
        public static int etLoadingUnloadingCharge = 2131296458;
        public static int etPONo = 2131296459;
        public static int etPassword = 2131296460;
        public static int etProductName = 2131296461;
        public static int etQty = 2131296462;
        public static int etQualityRemark = 2131296463;
        public static int etQuantity = 2131296464;
        public static int etRemark = 2131296465;
        public static int etSlipChallanDate = 2131296466;
        public static int etSlipChallanNo = 2131296467;
        public static int etTransport = 2131296468;
        public static int etTrolleyFare = 2131296469;
        public static int etUsername = 2131296470;
        public static int imageView = 2131296515;
        public static int imageView2 = 2131296516;
        public static int imageView3 = 2131296517;
        public static int ivBack = 2131296527;
        public static int ivDelete = 2131296528;
        public static int ivLogout = 2131296529;
        public static int ivView = 2131296530;
        public static int lavUserVerifying = 2131296534;
        public static int linearLayout = 2131296542;
        public static int llButtonRow = 2131296545;
        public static int llButtons = 2131296546;
        public static int llContentRow = 2131296547;
        public static int llMrInfo = 2131296548;
        public static int llRow1 = 2131296549;
        public static int llRow2 = 2131296550;
        public static int llRow3 = 2131296551;
        public static int llRow4 = 2131296552;
        public static int llRow5 = 2131296553;
        public static int llRow6 = 2131296554;
        public static int llRow7 = 2131296555;
        public static int llRow8 = 2131296556;
        public static int llTitleRow = 2131296557;
        public static int llVendorInfo = 2131296558;
        public static int mcvMainContainer = 2131296586;
        public static int no_internet_layout = 2131296633;
        public static int progressBar = 2131296676;
        public static int reset_password_layout = 2131296683;
        public static int rvCategotyList = 2131296693;
        public static int rvHomeMenus = 2131296694;
        public static int rvList = 2131296695;
        public static int rvMrList = 2131296696;
        public static int rvProductList = 2131296697;
        public static int spnFreightStatus = 2131296741;
        public static int spnLocation = 2131296742;
        public static int spnPrintLabel = 2131296743;
        public static int spnQualityFeedback = 2131296744;
        public static int spnRequirementType = 2131296745;
        public static int srlRvContainer = 2131296753;
        public static int svSearch = 2131296766;
        public static int textInputLayout2 = 2131296784;
        public static int textInputLayout3 = 2131296785;
        public static int tilBdlOrPkg = 2131296799;
        public static int tilBillAmount = 2131296800;
        public static int tilBundle = 2131296801;
        public static int tilDescription = 2131296802;
        public static int tilFreight = 2131296803;
        public static int tilFreightStatus = 2131296804;
        public static int tilInvoiceDate = 2131296805;
        public static int tilInvoiceNo = 2131296806;
        public static int tilLRNo = 2131296807;
        public static int tilLoadingUnloadingCharge = 2131296808;
        public static int tilLocation = 2131296809;
        public static int tilPONo = 2131296810;
        public static int tilPrintLabel = 2131296811;
        public static int tilProductName = 2131296812;
        public static int tilQty = 2131296813;
        public static int tilQualityFeedback = 2131296814;
        public static int tilQualityRemark = 2131296815;
        public static int tilQuantity = 2131296816;
        public static int tilRemark = 2131296817;
        public static int tilRequirementType = 2131296818;
        public static int tilSlipChallanDate = 2131296819;
        public static int tilSlipChallanNo = 2131296820;
        public static int tilTransport = 2131296821;
        public static int tilTrolleyFare = 2131296822;
        public static int tvAddress = 2131296839;
        public static int tvBatchNo = 2131296840;
        public static int tvBdlOrPkg = 2131296841;
        public static int tvBillAmount = 2131296842;
        public static int tvBundle = 2131296843;
        public static int tvCategoty = 2131296844;
        public static int tvDate = 2131296845;
        public static int tvDialogMessage = 2131296846;
        public static int tvDialogTitle = 2131296847;
        public static int tvGSTN = 2131296848;
        public static int tvInvoiceNo = 2131296849;
        public static int tvMenuTitle = 2131296850;
        public static int tvMrInfoHeader = 2131296851;
        public static int tvMrNo = 2131296852;
        public static int tvMrNoTitle = 2131296853;
        public static int tvProductEnName = 2131296854;
        public static int tvProductHiName = 2131296855;
        public static int tvProductName = 2131296856;
        public static int tvProductNameTitle = 2131296857;
        public static int tvQuantity = 2131296858;
        public static int tvSelectedProduct = 2131296859;
        public static int tvSubTitle = 2131296860;
        public static int tvTitle = 2131296861;
        public static int tvUserId = 2131296862;
        public static int tvUserName = 2131296863;
        public static int tvVendorInfoHeader = 2131296864;
        public static int tvVendorName = 2131296865;
        public static int tvVendorTitle = 2131296866;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_category_list = 2131492892;
        public static int activity_indent_product_list = 2131492893;
        public static int activity_login = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_mr_item_list = 2131492896;
        public static int activity_new_material_receipt = 2131492897;
        public static int activity_new_material_receipt_items = 2131492898;
        public static int activity_product_list = 2131492899;
        public static int activity_start = 2131492900;
        public static int activity_vendor_list = 2131492901;
        public static int dialog_new_indent = 2131492918;
        public static int dialog_new_mr_product_list = 2131492919;
        public static int dialog_user_verification = 2131492920;
        public static int item_category_layout = 2131492923;
        public static int item_home_menu = 2131492924;
        public static int item_indent_product_layout = 2131492925;
        public static int item_mr_choose_product_layout = 2131492926;
        public static int item_mr_items_layout = 2131492927;
        public static int item_mr_layout = 2131492928;
        public static int item_mr_product_layout = 2131492929;
        public static int item_vendor_layout = 2131492930;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int cert = 2131755008;
        public static int verifying = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static int address = 2131820571;
        public static int app_name = 2131820573;
        public static int bill_amount = 2131820575;
        public static int bundle = 2131820582;
        public static int close = 2131820594;
        public static int freight = 2131820600;
        public static int freight_status = 2131820601;
        public static int gstn = 2131820602;
        public static int invoice_date = 2131820605;
        public static int invoice_no = 2131820606;
        public static int loading_unloading_charge = 2131820608;
        public static int location = 2131820609;
        public static int lr_no = 2131820610;
        public static int mr_info = 2131820649;
        public static int po_no = 2131820717;
        public static int save_and_add_products = 2131820718;
        public static int selected_vendor_info = 2131820723;
        public static int slip_challan_date = 2131820726;
        public static int slip_challan_no = 2131820727;
        public static int transport = 2131820729;
        public static int trolley_fare = 2131820730;
        public static int vendor_info = 2131820731;
        public static int vendor_name = 2131820732;
        public static int view_finish = 2131820733;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ABStock = 2131886155;
        public static int Base_Theme_ABStock_Fullscreen = 2131886156;
        public static int MineCustomTabText = 2131886392;
        public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131886467;
        public static int ThemeOverlay_ABStock_FullscreenContainer = 2131886711;
        public static int Theme_ABHR = 2131886607;
        public static int Theme_ABStock = 2131886608;
        public static int Widget_Base_Theme_ABHR_ActionBar_Fullscreen = 2131886899;
        public static int Widget_Base_Theme_ABHR_ButtonBar_Fullscreen = 2131886900;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0x00000000;
        public static int FullscreenAttrs_fullscreenTextColor = 0x00000001;
        public static int[] FullscreenAttrs = {2130903566, 2130903567};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
        public static int network_security_config = 2132017155;

        private xml() {
        }
    }
}
