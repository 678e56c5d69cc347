package uk.co.zalrilix.purplecrying;

public final class R {

    public static final class color {
        public static int ic_launcher_background = 2131099741;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_baby_add = 2131230927;
        public static int ic_baby_crying = 2131230928;
        public static int ic_baby_crying_filled = 2131230929;
        public static int ic_baby_face = 2131230930;
        public static int ic_book = 2131230931;
        public static int ic_bottle = 2131230932;
        public static int ic_bottle_fill = 2131230933;
        public static int ic_bottle_pump = 2131230934;
        public static int ic_bottle_pump_fill = 2131230935;
        public static int ic_bra = 2131230936;
        public static int ic_bra_filled = 2131230937;
        public static int ic_camera = 2131230944;
        public static int ic_carrot = 2131230945;
        public static int ic_carrot_filled = 2131230946;
        public static int ic_check = 2131230947;
        public static int ic_cog = 2131230952;
        public static int ic_compress = 2131230953;
        public static int ic_diaper = 2131230954;
        public static int ic_diaper_fill = 2131230955;
        public static int ic_expand = 2131230956;
        public static int ic_facebook = 2131230957;
        public static int ic_google = 2131230958;
        public static int ic_home = 2131230959;
        public static int ic_home_filled = 2131230960;
        public static int ic_html = 2131230961;
        public static int ic_keyboard = 2131230962;
        public static int ic_logo_signup = 2131230963;
        public static int ic_moon = 2131230964;
        public static int ic_pause = 2131230968;
        public static int ic_pdf = 2131230969;
        public static int ic_play = 2131230970;
        public static int ic_plus = 2131230971;
        public static int ic_profile = 2131230972;
        public static int ic_profile_filled = 2131230973;
        public static int ic_purple_logo = 2131230974;
        public static int ic_qr_scan = 2131230975;
        public static int ic_ruler = 2131230976;
        public static int ic_ruler_filled = 2131230977;
        public static int ic_star = 2131230978;
        public static int ic_star_filled = 2131230979;
        public static int ic_star_outline = 2131230980;
        public static int ic_step_backward = 2131230981;
        public static int ic_step_forward = 2131230982;
        public static int ic_stethoscope = 2131230983;
        public static int ic_syring_filled = 2131230984;
        public static int ic_syringe = 2131230985;
        public static int ic_syringe_fill = 2131230986;
        public static int ic_text = 2131230987;
        public static int ic_unfold_chevron = 2131230988;
        public static int img_coping = 2131230989;
        public static int img_crying = 2131230990;
        public static int img_infantsafety = 2131230991;
        public static int img_selfcare = 2131230992;
        public static int img_sleeping = 2131230993;
        public static int img_soothing = 2131230994;

        private drawable() {
        }
    }

    public static final class font {
        public static int arial_black = 2131296256;
        public static int rounded_font = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int player_view = 2131362019;

        private id() {
        }
    }

    public static final class layout {
        public static int purple_exo_player = 2131558463;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int delete_selected_entries_dialog_message = 2131689472;
        public static int delete_selected_entries_dialog_title = 2131689473;
        public static int time_day_ago = 2131689474;
        public static int time_hour_ago = 2131689475;
        public static int time_min_ago = 2131689476;
        public static int vaccine_months = 2131689477;
        public static int vaccine_months_paren = 2131689478;

        private plurals() {
        }
    }

    public static final class string {
        public static int about_msg = 2131820571;
        public static int about_title_app = 2131820572;
        public static int about_title_purple = 2131820573;
        public static int about_title_the = 2131820574;
        public static int activity_item_amount = 2131820575;
        public static int activity_item_available = 2131820576;
        public static int activity_item_average = 2131820577;
        public static int activity_item_contents = 2131820578;
        public static int activity_item_dirty = 2131820579;
        public static int activity_item_fl_oz = 2131820580;
        public static int activity_item_formula = 2131820581;
        public static int activity_item_head = 2131820582;
        public static int activity_item_height = 2131820583;
        public static int activity_item_in = 2131820584;
        public static int activity_item_lbs = 2131820585;
        public static int activity_item_left = 2131820586;
        public static int activity_item_left_amount = 2131820587;
        public static int activity_item_min = 2131820588;
        public static int activity_item_oz = 2131820589;
        public static int activity_item_right = 2131820590;
        public static int activity_item_right_amount = 2131820591;
        public static int activity_item_time_asleep = 2131820592;
        public static int activity_item_time_crying = 2131820593;
        public static int activity_item_weight = 2131820594;
        public static int activity_item_wet = 2131820595;
        public static int activity_item_wet_and_dirty = 2131820596;
        public static int activity_type_bottle = 2131820597;
        public static int activity_type_breast_feeding = 2131820598;
        public static int activity_type_crying = 2131820599;
        public static int activity_type_diapers = 2131820600;
        public static int activity_type_measurements = 2131820601;
        public static int activity_type_pumping = 2131820602;
        public static int activity_type_sleeping = 2131820603;
        public static int activity_type_solid = 2131820604;
        public static int activity_type_vaccinations = 2131820605;
        public static int app_name = 2131820609;
        public static int are_you_sure = 2131820610;
        public static int are_you_sure_delete = 2131820611;
        public static int baby_add_profile = 2131820612;
        public static int baby_edit_profile = 2131820613;
        public static int baby_gender_female = 2131820614;
        public static int baby_gender_male = 2131820615;
        public static int baby_image_upload_url = 2131820616;
        public static int baby_no_activities_subtitle = 2131820617;
        public static int baby_no_activities_title = 2131820618;
        public static int baby_no_profiles_subtitle = 2131820619;
        public static int baby_no_profiles_title = 2131820620;
        public static int base_add_new = 2131820974;
        public static int bottle_content_breast_milk = 2131820621;
        public static int bottle_content_formula = 2131820622;
        public static int bottle_content_other = 2131820623;
        public static int bottle_content_unspecified = 2131820624;
        public static int bottle_content_water = 2131820625;
        public static int camera = 2131820633;
        public static int cancel = 2131820634;
        public static int category_coping = 2131820635;
        public static int category_infant_safety = 2131820636;
        public static int category_news = 2131820637;
        public static int category_self_care = 2131820638;
        public static int category_sleeping = 2131820639;
        public static int category_soothing = 2131820640;
        public static int change_password_current = 2131820641;
        public static int change_password_enter_password = 2131820642;
        public static int change_password_field_missing = 2131820643;
        public static int change_password_new = 2131820644;
        public static int change_password_no_match = 2131820645;
        public static int change_password_re_enter = 2131820646;
        public static int change_password_success = 2131820647;
        public static int change_password_update_password = 2131820648;
        public static int change_password_verify = 2131820649;
        public static int code_screen_enter_manually = 2131820652;
        public static int code_screen_scan_code = 2131820653;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820654;
        public static int content_about_app = 2131820696;
        public static int content_where_to_find_code_1 = 2131820697;
        public static int content_where_to_find_code_2 = 2131820698;
        public static int crying_timer_button_label = 2131820699;
        public static int date_range_7_days = 2131820700;
        public static int date_range_last_30_days = 2131820701;
        public static int date_range_this_month = 2131820702;
        public static int date_range_title = 2131820703;
        public static int date_range_today = 2131820704;
        public static int date_range_yesterday = 2131820705;
        public static int default_web_client_id = 2131820708;
        public static int denied = 2131820709;
        public static int desc_code_recovery = 2131820710;
        public static int dialog_title_error = 2131820711;
        public static int dialog_title_success = 2131820712;
        public static int email_password_instructions_reset = 2131820714;
        public static int facebook_app_id = 2131820768;
        public static int facebook_client_token = 2131820769;
        public static int favorite_empty = 2131820770;
        public static int fb_login_protocol_scheme = 2131820771;
        public static int galley = 2131820772;
        public static int gcm_defaultSenderId = 2131820773;
        public static int gender = 2131820774;
        public static int gender_select = 2131820775;
        public static int get_started = 2131820776;
        public static int get_started_sign_in = 2131820777;
        public static int google_api_key = 2131820778;
        public static int google_app_id = 2131820779;
        public static int google_client_id = 2131820780;
        public static int google_crash_reporting_api_key = 2131820781;
        public static int google_storage_bucket = 2131820782;
        public static int granted = 2131820783;
        public static int hint_add_baby_access_code = 2131820784;
        public static int home_more = 2131820785;
        public static int home_more_news_stories = 2131820786;
        public static int home_welcome = 2131820787;
        public static int home_welcome_user = 2131820788;
        public static int html_body_template = 2131820789;
        public static int image_options = 2131820790;
        public static int input_forgot_password = 2131820793;
        public static int input_hint_city = 2131820794;
        public static int input_hint_org = 2131820795;
        public static int input_hint_password = 2131820796;
        public static int input_hint_state = 2131820797;
        public static int input_title_hint_org = 2131820798;
        public static int input_title_org = 2131820799;
        public static int label_about = 2131820800;
        public static int label_baby_name = 2131820801;
        public static int label_birthday = 2131820802;
        public static int label_button_reset_password = 2131820803;
        public static int label_change_language = 2131820804;
        public static int label_due_date = 2131820805;
        public static int label_english = 2131820806;
        public static int label_enter_activation_code = 2131820807;
        public static int label_profile_delete = 2131820808;
        public static int label_recover_code = 2131820809;
        public static int label_spanish = 2131820810;
        public static int label_where_to_find = 2131820811;
        public static int label_where_to_find_lower = 2131820812;
        public static int mail_msg = 2131820870;
        public static int media_playback_normal = 2131820871;
        public static int media_playback_speed = 2131820872;
        public static int menu_baby = 2131820873;
        public static int menu_favorite = 2131820874;
        public static int menu_home = 2131820875;
        public static int menu_profile = 2131820876;
        public static int msg_remove_date_confirm = 2131820877;
        public static int msg_remove_date_warning = 2131820878;
        public static int nav_delete = 2131820879;
        public static int nav_no = 2131820880;
        public static int nav_ok = 2131820881;
        public static int nav_save = 2131820882;
        public static int nav_update = 2131820883;
        public static int no_data_range_desc = 2131820885;
        public static int no_data_range_title = 2131820886;
        public static int notes_hint = 2131820888;
        public static int org_select = 2131820889;
        public static int pause = 2131820890;
        public static int permission_camera_rationale = 2131820891;
        public static int permissions_enable_settings = 2131820892;
        public static int permissions_needed = 2131820893;
        public static int permissions_request = 2131820894;
        public static int profile_about = 2131820895;
        public static int profile_change_password = 2131820896;
        public static int profile_default_user_name = 2131820897;
        public static int profile_edit_email = 2131820898;
        public static int profile_edit_name = 2131820899;
        public static int profile_language = 2131820900;
        public static int profile_sign_out = 2131820901;
        public static int profile_sign_out_confirm = 2131820902;
        public static int profile_support = 2131820903;
        public static int project_id = 2131820904;
        public static int purple_support_email = 2131820905;
        public static int recover_code_recovery = 2131820908;
        public static int recovery_email_error = 2131820909;
        public static int recovery_email_success = 2131820910;
        public static int remove = 2131820911;
        public static int select_date = 2131820912;
        public static int select_option = 2131820913;
        public static int select_time = 2131820914;
        public static int sign_in_email = 2131820916;
        public static int sign_in_facebook = 2131820917;
        public static int sign_in_google = 2131820918;
        public static int sign_in_verify_error = 2131820919;
        public static int sign_up = 2131820920;
        public static int sign_up_email = 2131820921;
        public static int sign_up_facebook = 2131820922;
        public static int sign_up_google = 2131820923;
        public static int sign_up_with = 2131820924;
        public static int sleeping_timer_button_label = 2131820925;
        public static int support_msg_prefix = 2131820930;
        public static int support_msg_suffix = 2131820931;
        public static int tab_feeding_breast_timer_left = 2131820934;
        public static int tab_feeding_breast_timer_right = 2131820935;
        public static int text_date = 2131820937;
        public static int text_email = 2131820938;
        public static int text_send_email_password = 2131820939;
        public static int text_time = 2131820940;
        public static int text_total = 2131820941;
        public static int text_vaccine = 2131820942;
        public static int time_0_seconds_ago = 2131820943;
        public static int time_elapsed_day = 2131820944;
        public static int time_elapsed_hour = 2131820945;
        public static int time_elapsed_min = 2131820946;
        public static int time_just_now = 2131820947;
        public static int timer_end = 2131820948;
        public static int timer_start = 2131820949;
        public static int timer_validation_left = 2131820950;
        public static int timer_validation_right = 2131820951;
        public static int title_category_news = 2131820952;
        public static int title_crying = 2131820953;
        public static int title_featured_videos = 2131820975;
        public static int title_notes = 2131820954;
        public static int unknown = 2131820957;
        public static int uom_in = 2131820958;
        public static int uom_lbs = 2131820959;
        public static int vaccine_all_vaccines = 2131820960;
        public static int vaccine_available = 2131820961;
        public static int vaccine_history = 2131820962;
        public static int vaccine_mark_received = 2131820963;
        public static int vaccine_mark_unreceived = 2131820964;
        public static int vaccine_not_set = 2131820965;
        public static int vaccine_schedule_subtitle = 2131820966;
        public static int vaccine_schedule_title = 2131820967;
        public static int vaccine_set_birth_date = 2131820968;
        public static int vaccine_set_schedule = 2131820969;
        public static int vaccine_title = 2131820970;
        public static int vaccine_up_to_date = 2131820971;
        public static int verify_password = 2131820972;
        public static int yes_delete = 2131820973;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Purple = 2131886393;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
        public static int locales_config = 2132017156;

        private xml() {
        }
    }

    private R() {
    }
}
