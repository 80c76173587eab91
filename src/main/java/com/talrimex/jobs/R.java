package com.talrimex.jobs;

public final class R {
    private R() {}

    public static final class drawable {
        public static int about = 2131165314;
        public static int bank_jobs = 2131165372;
        public static int baseline_exit_to_app_24 = 2131165373;
        public static int baseline_favorite_24 = 2131165374;
        public static int baseline_favorite_selected_24 = 2131165375;
        public static int baseline_message_24 = 2131165376;
        public static int baseline_privacy_tip_24 = 2131165377;
        public static int baseline_share_24 = 2131165378;
        public static int baseline_star_rate_24 = 2131165379;
        public static int black_favorite_24 = 2131165380;
        public static int defence = 2131165431;
        public static int education_jobs = 2131165437;
        public static int ic_arrow_back = 2131165440;
        public static int ic_download = 2131165450;
        public static int ic_favorite_border = 2131165451;
        public static int ic_favorite_filled = 2131165452;
        public static int ic_launcher_background = 2131165454;
        public static int ic_launcher_foreground = 2131165455;
        public static int ic_notification = 2131165463;
        public static int ic_remove = 2131165464;
        public static int jobs_box_default = 2131165467;
        public static int jobs_icon = 2131165468;
        public static int newspapers_jobs = 2131165537;
        public static int notice = 2131165538;
        public static int notification_icon_color = 2131165547;
        public static int private_jobs = 2131165555;
        public static int sorkar_jobs = 2131165556;
        public static int time_reminder = 2131165558;

        private drawable() {}
    }

    public static final class layout {
        public static int activity_about = 2131427356;
        public static int activity_base_jobs = 2131427357;
        public static int activity_common_jobs = 2131427358;
        public static int activity_favorite_jobs = 2131427359;
        public static int activity_job_details_view = 2131427360;
        public static int activity_main = 2131427361;
        public static int activity_notification_job_view = 2131427362;
        public static int item_favorite_job = 2131427392;
        public static int item_job = 2131427393;
        public static int nav_header = 2131427470;

        private layout() {}
    }

    public static final class menu {
        public static int drawer_menu = 2131558401;
        public static int menu_favorite = 2131558403;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class style {
        public static int Base_Theme_JobsBox = 2131886169;
        public static int Theme_JobsBox = 2131886654;
        public static int Theme_JobsDetails = 2131886655;

        private style() {}
    }

    public static final class color {
        public static int actionBarTextColor = 2131034139;
        public static int background_color = 2131034165;
        public static int bankJobs_color = 2131034170;
        public static int black = 2131034171;
        public static int colorAccent = 2131034190;
        public static int colorPrimary = 2131034191;
        public static int colorPrimaryDark = 2131034192;
        public static int dark_gray = 2131034221;
        public static int deadlineJobs_color = 2131034222;
        public static int defenceJobs_color = 2131034223;
        public static int educationJobs_color = 2131034266;
        public static int gray = 2131034271;
        public static int header_background = 2131034272;
        public static int ic_launcher_background = 2131034275;
        public static int news_paper_color = 2131034930;
        public static int notice_color = 2131034931;
        public static int notification = 2131034932;
        public static int primary_light = 2131034938;
        public static int privateJobs_color = 2131034945;
        public static int red = 2131034946;
        public static int shorkariJobs_color = 2131034953;
        public static int soft_primary_color = 2131034954;
        public static int teal_200 = 2131034961;
        public static int teal_500 = 2131034962;
        public static int teal_700 = 2131034963;
        public static int white = 2131034966;

        private color() {}
    }

    public static final class id {
        public static int action_favorite = 2131230787;
        public static int adContainer = 2131230798;
        public static int adContainerViewJobDetails = 2131230799;
        public static int adContainerViewNotification = 2131230800;
        public static int appBarLayout = 2131230817;
        public static int appBarLayoutNotification = 2131230818;
        public static int bannerAdContainer = 2131230848;
        public static int btnDownloadImage1 = 2131230871;
        public static int btnDownloadImage1Notification = 2131230872;
        public static int btnDownloadImage2 = 2131230873;
        public static int btnDownloadImage2Notification = 2131230874;
        public static int btnDownloadImage3 = 2131230875;
        public static int btnDownloadImage3Notification = 2131230876;
        public static int btnDownloadImage4 = 2131230877;
        public static int btnDownloadImage4Notification = 2131230878;
        public static int cardApplicationStartDate = 2131230885;
        public static int cardApplicationStartDateNotification = 2131230886;
        public static int cardBankJobs = 2131230887;
        public static int cardDayLeft = 2131230888;
        public static int cardDayLeftNotification = 2131230889;
        public static int cardDefenceJobs = 2131230890;
        public static int cardEducationJobs = 2131230891;
        public static int cardGovJobs = 2131230892;
        public static int cardJobTitle = 2131230893;
        public static int cardJobTitleNotification = 2131230894;
        public static int cardLastDate = 2131230895;
        public static int cardLastDateNotification = 2131230896;
        public static int cardNewspaperJobs = 2131230897;
        public static int cardNoticeJobs = 2131230898;
        public static int cardPostNumber = 2131230899;
        public static int cardPostNumberNotification = 2131230900;
        public static int cardPrivateJobs = 2131230901;
        public static int cardPublishDate = 2131230902;
        public static int cardPublishDateNotification = 2131230903;
        public static int cardSoonClosedJobs = 2131230904;
        public static int cardSource = 2131230905;
        public static int cardSourceNotification = 2131230906;
        public static int contentContainer = 2131230942;
        public static int dividerView = 2131230977;
        public static int dividerViewNotification = 2131230978;
        public static int drawer_layout = 2131230987;
        public static int gridLayout = 2131231031;
        public static int group_exit = 2131231033;
        public static int group_favorite = 2131231034;
        public static int group_interaction = 2131231035;
        public static int group_privacy = 2131231036;
        public static int imageContainer1 = 2131231054;
        public static int imageContainer1Notification = 2131231055;
        public static int imageContainer2 = 2131231056;
        public static int imageContainer2Notification = 2131231057;
        public static int imageContainer3 = 2131231058;
        public static int imageContainer3Notification = 2131231059;
        public static int imageContainer4 = 2131231060;
        public static int imageContainer4Notification = 2131231061;
        public static int imageLoadingProgressBar1 = 2131231062;
        public static int imageLoadingProgressBar1Notification = 2131231063;
        public static int imageLoadingProgressBar2 = 2131231064;
        public static int imageLoadingProgressBar2Notification = 2131231065;
        public static int imageLoadingProgressBar3 = 2131231066;
        public static int imageLoadingProgressBar3Notification = 2131231067;
        public static int imageLoadingProgressBar4 = 2131231068;
        public static int imageLoadingProgressBar4Notification = 2131231069;
        public static int imageProgressBar = 2131231070;
        public static int imageView = 2131231071;
        public static int imageViewCircular1 = 2131231072;
        public static int imageViewCircular1Notification = 2131231073;
        public static int imageViewCircular2 = 2131231074;
        public static int imageViewCircular2Notification = 2131231075;
        public static int imageViewCircular3 = 2131231076;
        public static int imageViewCircular3Notification = 2131231077;
        public static int imageViewCircular4 = 2131231078;
        public static int imageViewCircular4Notification = 2131231079;
        public static int imageViewHeadline = 2131231080;
        public static int ivRemoveFavorite = 2131231094;
        public static int labelApplicationStartDate = 2131231097;
        public static int labelApplicationStartDateNotification = 2131231098;
        public static int labelCaterogy = 2131231099;
        public static int labelCaterogyNotification = 2131231100;
        public static int labelDayLeft = 2131231101;
        public static int labelDayLeftNotification = 2131231102;
        public static int labelLastDate = 2131231103;
        public static int labelLastDateNotification = 2131231104;
        public static int labelNumberPost = 2131231105;
        public static int labelNumberPostNotification = 2131231106;
        public static int labelPublishDate = 2131231107;
        public static int labelPublishDateNotification = 2131231108;
        public static int labelSource = 2131231109;
        public static int labelSourceNotification = 2131231110;
        public static int nav_about = 2131231194;
        public static int nav_exit = 2131231195;
        public static int nav_favorite = 2131231196;
        public static int nav_massage = 2131231197;
        public static int nav_privacy = 2131231198;
        public static int nav_rate = 2131231199;
        public static int nav_share = 2131231200;
        public static int nav_view = 2131231201;
        public static int pageTitle = 2131231247;
        public static int progressBar = 2131231263;
        public static int recyclerView = 2131231270;
        public static int recyclerViewFavorites = 2131231271;
        public static int textViewJobTitle = 2131231371;
        public static int textViewPublishDate = 2131231372;
        public static int toolbar = 2131231387;
        public static int toolbarFavoriteJobs = 2131231388;
        public static int toolbarJobDetails = 2131231389;
        public static int toolbarNotification = 2131231390;
        public static int tvApplicationStartDate = 2131231405;
        public static int tvApplicationStartDateNotification = 2131231406;
        public static int tvCaterogy = 2131231407;
        public static int tvCaterogyNotification = 2131231408;
        public static int tvDayLeft = 2131231409;
        public static int tvDayLeftNotification = 2131231410;
        public static int tvDaysLeft = 2131231411;
        public static int tvJobTitle = 2131231412;
        public static int tvJobTitleNotification = 2131231413;
        public static int tvLastDate = 2131231414;
        public static int tvLastDateNotification = 2131231415;
        public static int tvNoFavorites = 2131231416;
        public static int tvNumberOfPost = 2131231417;
        public static int tvNumberOfPostNotification = 2131231418;
        public static int tvPublishDate = 2131231419;
        public static int tvPublishDateNotification = 2131231420;
        public static int tvSource = 2131231421;
        public static int tvSourceNotification = 2131231422;
        public static int webViewAbout = 2131231439;
        public static int webViewDeadline = 2131231440;

        private id() {}
    }

    public static final class string {
        public static int admob_app_id = 2131820572;
        public static int app_name = 2131820574;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820604;
        public static int default_web_client_id = 2131820647;
        public static int error_message = 2131820650;
        public static int facebook_app_id = 2131820654;
        public static int facebook_client_token = 2131820655;
        public static int fb_login_protocol_scheme = 2131820659;
        public static int gcm_defaultSenderId = 2131820661;
        public static int google_api_key = 2131820662;
        public static int google_app_id = 2131820663;
        public static int google_crash_reporting_api_key = 2131820664;
        public static int google_storage_bucket = 2131820665;
        public static int navigation_drawer_close = 2131820773;
        public static int navigation_drawer_open = 2131820774;
        public static int project_id = 2131820791;

        private string() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017153;
        public static int data_extraction_rules = 2132017154;
        public static int network_security_config = 2132017157;

        private xml() {}
    }
}
