package com.tw.alvalix;

public final class R {
    private R() {}

    public static final class anim {
        public static int bounce = 0x7f01000c;
        public static int dialog_enter = 0x7f01001d;
        public static int dialog_exit = 0x7f01001e;
        public static int from_bottom = 0x7f010026;
        public static int from_bottom_animation = 0x7f010027;
        public static int from_left = 0x7f010028;
        public static int from_right = 0x7f010029;
        public static int item_animation_fall_down = 0x7f01002a;
        public static int item_animation_slidefrom_bottom = 0x7f01002b;
        public static int layout_animation = 0x7f01002c;
        public static int layout_animation2 = 0x7f01002d;
        public static int recyclerview_anim = 0x7f010041;
        public static int rotate_close_animation = 0x7f010042;
        public static int rotate_open_animation = 0x7f010043;
        public static int slidein = 0x7f010044;
        public static int slideout = 0x7f010045;
        public static int to_bottom_animation = 0x7f010046;
        public static int to_left = 0x7f010047;
        public static int to_right = 0x7f010048;

        private anim() {}
    }

    public static final class animator {
        public static int anim_bar_fill = 0x7f020000;
        public static int anim_search_empty = 0x7f020001;

        private animator() {}
    }

    public static final class array {
        public static int gender_array = 0x7f030000;
        public static int is_required = 0x7f030001;
        public static int occupations_array = 0x7f030004;
        public static int priorities = 0x7f030005;
        public static int ques_types = 0x7f030006;
        public static int relationship_array = 0x7f030007;
        public static int themes = 0x7f030008;

        private array() {}
    }

    public static final class attr {
        public static int animDuration = 0x7f040039;
        public static int animation_duration = 0x7f04003f;
        public static int back_color = 0x7f040053;
        public static int back_width = 0x7f040054;
        public static int bad_color = 0x7f040060;
        public static int best_color = 0x7f040084;
        public static int border_stroke_width = 0x7f040089;
        public static int checkedColor = 0x7f0400d2;
        public static int circleColor = 0x7f0400f0;
        public static int circleDrawOnlystroke = 0x7f0400f2;
        public static int circleRadius = 0x7f0400f3;
        public static int circleStrokeWidth = 0x7f0400f4;
        public static int collapsed_icon = 0x7f040118;
        public static int collapsed_icon_tint = 0x7f040119;
        public static int color_checked = 0x7f040160;
        public static int color_tick = 0x7f040161;
        public static int color_unchecked = 0x7f040162;
        public static int color_unchecked_stroke = 0x7f040163;
        public static int current_value = 0x7f0401a6;
        public static int cursorVisible = 0x7f0401a9;
        public static int default_credit_num = 0x7f0401c3;
        public static int duration = 0x7f0401ea;
        public static int expanded_icon = 0x7f040226;
        public static int expanded_icon_tint = 0x7f040227;
        public static int fontFamily = 0x7f04027f;
        public static int fontVariationSettings = 0x7f040289;
        public static int forceKeyboard = 0x7f04028d;
        public static int front_color1 = 0x7f040291;
        public static int front_color2 = 0x7f040292;
        public static int front_color3 = 0x7f040293;
        public static int front_width = 0x7f040294;
        public static int good_color = 0x7f040298;
        public static int hint = 0x7f0402b7;
        public static int inputType = 0x7f0402e5;
        public static int is_change_color = 0x7f0402eb;
        public static int is_need_content = 0x7f0402ec;
        public static int is_need_dial = 0x7f0402ed;
        public static int is_need_title = 0x7f0402ee;
        public static int is_need_unit = 0x7f0402ef;
        public static int keepExpandCollapseState = 0x7f040310;
        public static int lineColor = 0x7f040370;
        public static int lineWidth = 0x7f040373;
        public static int line_color = 0x7f040374;
        public static int max_credit_num = 0x7f0403d4;
        public static int max_value = 0x7f0403d5;
        public static int medium_color = 0x7f0403d9;
        public static int normal_color = 0x7f040461;
        public static int password = 0x7f04047d;
        public static int pinBackground = 0x7f04048a;
        public static int pinHeight = 0x7f04048b;
        public static int pinLength = 0x7f04048c;
        public static int pinWidth = 0x7f04048d;
        public static int pointer_color = 0x7f040494;
        public static int recycler_layout_manager = 0x7f0404b8;
        public static int recycler_padding = 0x7f0404b9;
        public static int recycler_span_count = 0x7f0404ba;
        public static int show_view_line = 0x7f0404ff;
        public static int singleExpandItem = 0x7f040508;
        public static int slidingloader_animDur = 0x7f04050d;
        public static int slidingloader_distanceToMove = 0x7f04050e;
        public static int slidingloader_dotsDist = 0x7f04050f;
        public static int slidingloader_dotsRadius = 0x7f040510;
        public static int slidingloader_firstDotColor = 0x7f040511;
        public static int slidingloader_secondDotColor = 0x7f040512;
        public static int slidingloader_thirdDotColor = 0x7f040513;
        public static int small_tick = 0x7f040514;
        public static int splitWidth = 0x7f040521;
        public static int string_title = 0x7f040541;
        public static int string_unit = 0x7f040542;
        public static int tbAnimate = 0x7f04057b;
        public static int tbAsDefaultOn = 0x7f04057c;
        public static int tbBorderWidth = 0x7f04057d;
        public static int tbOffBorderColor = 0x7f04057e;
        public static int tbOffColor = 0x7f04057f;
        public static int tbOnColor = 0x7f040580;
        public static int tbSpotColor = 0x7f040581;
        public static int textAllCaps = 0x7f040585;
        public static int textLocale = 0x7f0405cc;
        public static int textSize = 0x7f0405d1;
        public static int tick_stroke_width = 0x7f0405f2;
        public static int tiptop_color = 0x7f0405f6;
        public static int title = 0x7f0405f7;
        public static int title_color = 0x7f040607;
        public static int total_engle = 0x7f040614;
        public static int unCheckColor = 0x7f040644;

        private attr() {}
    }

    public static final class color {
        public static int absent = 0x7f060019;
        public static int bad_color = 0x7f060022;
        public static int black = 0x7f060023;
        public static int blue_delfault = 0x7f060024;
        public static int blue_selected = 0x7f060025;
        public static int card_color = 0x7f060030;
        public static int card_orange = 0x7f060031;
        public static int card_txt_color = 0x7f060032;
        public static int colorAccent = 0x7f060037;
        public static int colorAccentLight = 0x7f060038;
        public static int colorCenter = 0x7f060039;
        public static int colorPrimary = 0x7f06003a;
        public static int colorPrimaryDark = 0x7f06003b;
        public static int darkGray = 0x7f060048;
        public static int dark_grey = 0x7f060049;
        public static int disclaimer_1 = 0x7f060078;
        public static int expandable_default_line_color = 0x7f06007b;
        public static int geometry = 0x7f06007e;
        public static int geometry_stroke = 0x7f06007f;
        public static int green = 0x7f060080;
        public static int grey = 0x7f060081;
        public static int hintcolordull = 0x7f060084;
        public static int labels_text_fill = 0x7f060087;
        public static int labels_text_stroke = 0x7f060088;
        public static int land_parcel_geometry_stroke = 0x7f060089;
        public static int land_parcel_labels_text_fill = 0x7f06008a;
        public static int landscape_natural = 0x7f06008b;
        public static int landscape_natural_geometry = 0x7f06008c;
        public static int launcher_color = 0x7f06008d;
        public static int lightGray = 0x7f06008e;
        public static int light_grey = 0x7f06008f;
        public static int loader_defalut = 0x7f060090;
        public static int loader_selected = 0x7f060091;
        public static int main = 0x7f0602f0;
        public static int main_dark = 0x7f0602f1;
        public static int main_light = 0x7f0602f2;
        public static int main_vlight = 0x7f0602f3;
        public static int mediumdarkGray = 0x7f060398;
        public static int mid_grey = 0x7f060399;
        public static int off_white = 0x7f0603d4;
        public static int present = 0x7f0603d5;
        public static int purple_200 = 0x7f0603de;
        public static int purple_500 = 0x7f0603df;
        public static int purple_700 = 0x7f0603e0;
        public static int red = 0x7f0603e1;
        public static int teal_200 = 0x7f0603ee;
        public static int teal_700 = 0x7f0603ef;
        public static int test = 0x7f0603f0;
        public static int vlight_grey = 0x7f0603f3;
        public static int white = 0x7f0603f4;
        public static int yellow = 0x7f0603f5;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f07034a;
        public static int activity_vertical_margin = 0x7f07034b;
        public static int cat_checkbox_indent = 0x7f070350;
        public static int cat_checkbox_line_separator_margin = 0x7f070351;
        public static int cat_checkbox_line_separator_thickness = 0x7f070352;
        public static int cat_checkbox_padding = 0x7f070353;
        public static int fab_margin = 0x7f070395;
        public static int nav_header_height = 0x7f0706fc;
        public static int nav_header_vertical_spacing = 0x7f0706fd;
        public static int text_size_large = 0x7f07070f;
        public static int text_size_medium = 0x7f070710;
        public static int text_size_micro = 0x7f070711;
        public static int text_size_small = 0x7f070712;
        public static int widget_margin_small = 0x7f07071b;
        public static int widget_padding_small = 0x7f07071c;

        private dimen() {}
    }

    public static final class drawable {
        public static int _users = 0x7f080029;
        public static int _whatsapp = 0x7f08002a;
        public static int add_family = 0x7f08007a;
        public static int add_user = 0x7f08007b;
        public static int anim_bar_to_search = 0x7f08007e;
        public static int anim_search_to_bar = 0x7f08007f;
        public static int arrow_down = 0x7f080080;
        public static int arrow_down_white = 0x7f080081;
        public static int arrow_up = 0x7f080082;
        public static int arrow_up_white = 0x7f080083;
        public static int back_arrow = 0x7f080086;
        public static int background = 0x7f080087;
        public static int background_drawable = 0x7f080089;
        public static int background_gradient = 0x7f08008a;
        public static int background_gradient_grey = 0x7f08008b;
        public static int background_gradient_white = 0x7f08008c;
        public static int baseline_qr_code_scanner_24 = 0x7f08008e;
        public static int bg_button = 0x7f08008f;
        public static int bg_chat_edittext = 0x7f080090;
        public static int bg_dialog_round = 0x7f080091;
        public static int bg_error = 0x7f080092;
        public static int bg_gradient = 0x7f080093;
        public static int bg_module_card = 0x7f080094;
        public static int bg_selected_background = 0x7f080095;
        public static int bg_selected_date_background = 0x7f080096;
        public static int box_stroke_color = 0x7f080097;
        public static int calendar_day_background = 0x7f0800a0;
        public static int calendar_item_gray = 0x7f0800a1;
        public static int circle = 0x7f0800a2;
        public static int circle_background = 0x7f0800a3;
        public static int circle_textview = 0x7f0800a4;
        public static int circular_pg_drawable = 0x7f0800a5;
        public static int clinic_green = 0x7f0800a6;
        public static int clinic_red = 0x7f0800a7;
        public static int construction_green = 0x7f0800bb;
        public static int construction_red = 0x7f0800bc;
        public static int custom_input = 0x7f0800bd;
        public static int doctor_red = 0x7f0800c5;
        public static int edit_text_border = 0x7f0800c6;
        public static int electric_green = 0x7f0800c7;
        public static int electric_red = 0x7f0800c8;
        public static int filter = 0x7f0800ca;
        public static int gis_img = 0x7f0800cb;
        public static int green_cross_dot = 0x7f0800ce;
        public static int green_dot = 0x7f0800cf;
        public static int green_home = 0x7f0800d0;
        public static int header_border = 0x7f0800d1;
        public static int headerbkg = 0x7f0800d2;
        public static int home_new = 0x7f0800d3;
        public static int home_not_sync = 0x7f0800d4;
        public static int home_not_synced = 0x7f0800d5;
        public static int home_outline = 0x7f0800d6;
        public static int home_sync = 0x7f0800d7;
        public static int home_synced = 0x7f0800d8;
        public static int home_theme = 0x7f0800d9;
        public static int home_theme_red = 0x7f0800da;
        public static int ic__mail = 0x7f0800db;
        public static int ic_add = 0x7f0800dc;
        public static int ic_baseline_api_24 = 0x7f0800e0;
        public static int ic_baseline_more_vert_24 = 0x7f0800e1;
        public static int ic_c_download = 0x7f0800e2;
        public static int ic_c_upload = 0x7f0800e3;
        public static int ic_calendar = 0x7f0800e4;
        public static int ic_camera = 0x7f0800eb;
        public static int ic_check = 0x7f0800ec;
        public static int ic_check_box_normal = 0x7f0800ed;
        public static int ic_check_normal = 0x7f0800ee;
        public static int ic_close = 0x7f0800f1;
        public static int ic_copy = 0x7f0800f2;
        public static int ic_current_marker = 0x7f0800f3;
        public static int ic_dashboard = 0x7f0800f4;
        public static int ic_delete = 0x7f0800f5;
        public static int ic_directions = 0x7f0800f6;
        public static int ic_dot = 0x7f0800f7;
        public static int ic_earth = 0x7f0800f8;
        public static int ic_edit_location = 0x7f0800f9;
        public static int ic_email_animated = 0x7f0800fa;
        public static int ic_help = 0x7f0800fd;
        public static int ic_home = 0x7f0800fe;
        public static int ic_home_green = 0x7f0800ff;
        public static int ic_info = 0x7f080100;
        public static int ic_language = 0x7f080102;
        public static int ic_launcher_background = 0x7f080103;
        public static int ic_launcher_foreground = 0x7f080104;
        public static int ic_layers = 0x7f080105;
        public static int ic_left = 0x7f080106;
        public static int ic_list = 0x7f080107;
        public static int ic_logout = 0x7f080108;
        public static int ic_map_marker = 0x7f08010c;
        public static int ic_marker = 0x7f08010d;
        public static int ic_menu_camera = 0x7f08010e;
        public static int ic_menu_gallery = 0x7f08010f;
        public static int ic_menu_slideshow = 0x7f080110;
        public static int ic_messages_white_24dp = 0x7f080111;
        public static int ic_monitoring = 0x7f080112;
        public static int ic_more = 0x7f080113;
        public static int ic_navigator = 0x7f080119;
        public static int ic_night = 0x7f08011a;
        public static int ic_no_data = 0x7f08011b;
        public static int ic_pencil = 0x7f08011c;
        public static int ic_pin = 0x7f08011d;
        public static int ic_pin_edit = 0x7f08011e;
        public static int ic_placeholder = 0x7f08011f;
        public static int ic_profile = 0x7f080120;
        public static int ic_radio_normal = 0x7f080121;
        public static int ic_refresh = 0x7f080122;
        public static int ic_right = 0x7f080123;
        public static int ic_right_arrow = 0x7f080124;
        public static int ic_save = 0x7f080125;
        public static int ic_search = 0x7f080126;
        public static int ic_settings = 0x7f080128;
        public static int ic_share = 0x7f080129;
        public static int ic_survey = 0x7f08012a;
        public static int ic_tick_point = 0x7f08012b;
        public static int ic_user_surveying = 0x7f08012c;
        public static int ic_view = 0x7f08012d;
        public static int ic_warning = 0x7f08012e;
        public static int item_background = 0x7f08012f;
        public static int layout_bg = 0x7f080130;
        public static int left_arrow = 0x7f080131;
        public static int logo = 0x7f080132;
        public static int logout = 0x7f080133;
        public static int map_marker = 0x7f080140;
        public static int menubkg = 0x7f08014b;
        public static int minus_user = 0x7f08014c;
        public static int my_check_box = 0x7f080178;
        public static int my_clear = 0x7f080179;
        public static int my_divider = 0x7f08017a;
        public static int new_home_ = 0x7f08017c;
        public static int new_logo = 0x7f08017d;
        public static int new_logo_1 = 0x7f08017e;
        public static int no_data = 0x7f08017f;
        public static int no_data_two = 0x7f080180;
        public static int no_image = 0x7f080181;
        public static int orange_dot = 0x7f08018f;
        public static int others_green = 0x7f080190;
        public static int others_red = 0x7f080191;
        public static int outline_border = 0x7f080192;
        public static int outline_simple_thik_border = 0x7f080193;
        public static int pet_green = 0x7f080194;
        public static int pet_red = 0x7f080195;
        public static int petrol_green = 0x7f080196;
        public static int petrol_red = 0x7f080197;
        public static int plus_user = 0x7f080198;
        public static int police_stn_green = 0x7f080199;
        public static int police_stn_red = 0x7f08019a;
        public static int pond_green = 0x7f08019b;
        public static int pond_red = 0x7f08019c;
        public static int popup_bg = 0x7f08019d;
        public static int post_office_green = 0x7f08019e;
        public static int post_office_red = 0x7f08019f;
        public static int purple_home = 0x7f0801a0;
        public static int purple_user_pin = 0x7f0801a1;
        public static int red_dot = 0x7f0801a2;
        public static int red_home = 0x7f0801a3;
        public static int right_grey = 0x7f0801a4;
        public static int ripple_bg_white = 0x7f0801a5;
        public static int ripple_gradient = 0x7f0801a6;
        public static int round_border_ans = 0x7f0801a7;
        public static int round_border_gradient = 0x7f0801a8;
        public static int round_border_green = 0x7f0801a9;
        public static int round_border_hcl_logo = 0x7f0801aa;
        public static int round_border_pr = 0x7f0801ab;
        public static int round_border_red = 0x7f0801ac;
        public static int round_border_white = 0x7f0801ad;
        public static int sample_background = 0x7f0801ae;
        public static int sample_circle = 0x7f0801af;
        public static int sample_icon_2 = 0x7f0801b0;
        public static int sample_icon_3 = 0x7f0801b1;
        public static int sample_three_icons = 0x7f0801b2;
        public static int samuday_green = 0x7f0801b3;
        public static int samuday_logo = 0x7f0801b4;
        public static int samuday_logo_new = 0x7f0801b5;
        public static int samuday_red = 0x7f0801b6;
        public static int samuday_screen = 0x7f0801b7;
        public static int samuday_screen_two = 0x7f0801b8;
        public static int school_green = 0x7f0801b9;
        public static int school_red = 0x7f0801ba;
        public static int search_bar = 0x7f0801bb;
        public static int search_edit_bg = 0x7f0801bc;
        public static int shop_green = 0x7f0801bd;
        public static int shop_red = 0x7f0801be;
        public static int side_nav_bar = 0x7f0801bf;
        public static int signature = 0x7f0801c0;
        public static int simple_border = 0x7f0801c1;
        public static int surveying_user = 0x7f0801c2;
        public static int temple_green = 0x7f0801c3;
        public static int temple_red = 0x7f0801c4;
        public static int thumb_selector = 0x7f0801c6;
        public static int tile_background = 0x7f0801c7;
        public static int toilet_green = 0x7f0801c8;
        public static int toilet_red = 0x7f0801c9;
        public static int track_selector = 0x7f0801cc;
        public static int user = 0x7f0801cd;
        public static int user_female = 0x7f0801ce;
        public static int user_new = 0x7f0801cf;
        public static int vacant_green = 0x7f0801d0;
        public static int vacant_red = 0x7f0801d1;
        public static int water_green = 0x7f0801d2;
        public static int water_red = 0x7f0801d3;
        public static int yellow_dot = 0x7f0801d4;
        public static int blink_border = 0x7f0801d5;
        public static int clinic_hospital = 0x7f0801d6;
        public static int construction = 0x7f0801d7;
        public static int electric = 0x7f0801d8;
        public static int goverment_school = 0x7f0801d9;
        public static int home_icon = 0x7f0801da;
        public static int others = 0x7f0801db;
        public static int petrol_pump = 0x7f0801dc;
        public static int police_stn = 0x7f0801dd;
        public static int pond = 0x7f0801de;
        public static int post_office = 0x7f0801df;
        public static int private_school = 0x7f0801e0;
        public static int red_border = 0x7f0801e1;
        public static int samuday = 0x7f0801e2;
        public static int shop = 0x7f0801e3;
        public static int temple = 0x7f0801e4;
        public static int toilet = 0x7f0801e5;
        public static int vacant = 0x7f0801e6;
        public static int water = 0x7f0801e7;

        private drawable() {}
    }

    public static final class font {
        public static int digital_clock = 0x7f090000;
        public static int googlesans_bold = 0x7f090001;
        public static int googlesans_bolditalic = 0x7f090002;
        public static int googlesans_italic = 0x7f090003;
        public static int googlesans_medium = 0x7f090004;
        public static int googlesans_mediumitalic = 0x7f090005;
        public static int googlesans_regular = 0x7f090006;

        private font() {}
    }

    public static final class id {
        public static int GridLayoutManager = 0x7f0a0005;
        public static int LinearLayoutManager = 0x7f0a0006;
        public static int StaggeredGridLayoutManager = 0x7f0a000e;
        public static int action_filter = 0x7f0a0042;
        public static int action_logout = 0x7f0a0044;
        public static int action_refresh = 0x7f0a004a;
        public static int action_scan = 0x7f0a004b;
        public static int action_search = 0x7f0a004c;
        public static int action_settings = 0x7f0a004d;
        public static int action_share = 0x7f0a004e;
        public static int appSearchBar = 0x7f0a0061;
        public static int app_bar_side_menu_screen = 0x7f0a0062;
        public static int appbar = 0x7f0a0063;
        public static int arro_imageview = 0x7f0a0065;
        public static int avi = 0x7f0a006f;
        public static int backBtn = 0x7f0a0071;
        public static int bottom_layout = 0x7f0a007a;
        public static int btnAdd = 0x7f0a007f;
        public static int btnAddMember = 0x7f0a0080;
        public static int btnAnswers = 0x7f0a0081;
        public static int btnBuildings = 0x7f0a0082;
        public static int btnCancel = 0x7f0a0083;
        public static int btnClear = 0x7f0a0084;
        public static int btnDelete = 0x7f0a0085;
        public static int btnDetails = 0x7f0a0086;
        public static int btnDownload = 0x7f0a0087;
        public static int btnEmail = 0x7f0a0088;
        public static int btnExistingBuildings = 0x7f0a0089;
        public static int btnGPS = 0x7f0a008a;
        public static int btnGoToDataUpdate = 0x7f0a008b;
        public static int btnMap = 0x7f0a008c;
        public static int btnNext = 0x7f0a008d;
        public static int btnRemove = 0x7f0a008e;
        public static int btnSave = 0x7f0a008f;
        public static int btnSaveAnswers = 0x7f0a0090;
        public static int btnSubmit = 0x7f0a0091;
        public static int btnSubmitAnswers = 0x7f0a0092;
        public static int btnSurvey = 0x7f0a0093;
        public static int btnUpdate = 0x7f0a0094;
        public static int btnUpload = 0x7f0a0095;
        public static int btnWFH = 0x7f0a0096;
        public static int btn_login = 0x7f0a0097;
        public static int btn_submit = 0x7f0a0098;
        public static int buttonClear = 0x7f0a0099;
        public static int buttonCreate = 0x7f0a009a;
        public static int calendarView = 0x7f0a00a0;
        public static int calendar_list = 0x7f0a00a2;
        public static int cancelTv = 0x7f0a00a4;
        public static int cardView = 0x7f0a00a6;
        public static int card_days = 0x7f0a00a7;
        public static int card_grid = 0x7f0a00a8;
        public static int card_title = 0x7f0a00a9;
        public static int ccvBuilding = 0x7f0a00ab;
        public static int ccvMember = 0x7f0a00ac;
        public static int cdRoot = 0x7f0a00ad;
        public static int chart1 = 0x7f0a00b6;
        public static int child_rv = 0x7f0a00b9;
        public static int chipGender = 0x7f0a00ba;
        public static int chipOccupation = 0x7f0a00bb;
        public static int chipOwnerType = 0x7f0a00bc;
        public static int circularProgressbar = 0x7f0a00bf;
        public static int close = 0x7f0a00c5;
        public static int close_img = 0x7f0a00c6;
        public static int container = 0x7f0a00cc;
        public static int content_layout = 0x7f0a00cf;
        public static int count = 0x7f0a00d4;
        public static int cpinview = 0x7f0a00d6;
        public static int cv = 0x7f0a00dd;
        public static int cvAddNew = 0x7f0a00de;
        public static int cvAttendance = 0x7f0a00df;
        public static int cvDeleteVillageData = 0x7f0a00e0;
        public static int cvDownload = 0x7f0a00e1;
        public static int cvEditData = 0x7f0a00e2;
        public static int cvRefresh = 0x7f0a00e3;
        public static int cvSettings = 0x7f0a00e4;
        public static int cvSurvey = 0x7f0a00e5;
        public static int cvUpdate = 0x7f0a00e6;
        public static int cv_header = 0x7f0a00e7;
        public static int divider = 0x7f0a0100;
        public static int drawer_layout = 0x7f0a010a;
        public static int editText = 0x7f0a0111;
        public static int editTxt1 = 0x7f0a0112;
        public static int email = 0x7f0a0116;
        public static int error_text = 0x7f0a011d;
        public static int etAddress = 0x7f0a011f;
        public static int etBicycle = 0x7f0a0120;
        public static int etBuffalo = 0x7f0a0121;
        public static int etCPass = 0x7f0a0122;
        public static int etCarJeep = 0x7f0a0123;
        public static int etCooler = 0x7f0a0124;
        public static int etCow = 0x7f0a0125;
        public static int etCpass = 0x7f0a0126;
        public static int etData = 0x7f0a0127;
        public static int etDistrict = 0x7f0a0128;
        public static int etEAName = 0x7f0a0129;
        public static int etEmail = 0x7f0a012a;
        public static int etEmergencyNo = 0x7f0a012b;
        public static int etEmpId = 0x7f0a012c;
        public static int etFamilyId = 0x7f0a012d;
        public static int etFan = 0x7f0a012e;
        public static int etFatherName = 0x7f0a012f;
        public static int etField1 = 0x7f0a0130;
        public static int etField2 = 0x7f0a0131;
        public static int etField3 = 0x7f0a0132;
        public static int etField4 = 0x7f0a0133;
        public static int etField5 = 0x7f0a0134;
        public static int etField6 = 0x7f0a0135;
        public static int etGoat = 0x7f0a0136;
        public static int etHhCode = 0x7f0a0137;
        public static int etHohName = 0x7f0a0138;
        public static int etInputText = 0x7f0a0139;
        public static int etMemberCode = 0x7f0a013a;
        public static int etMemberName = 0x7f0a013b;
        public static int etMobileNo = 0x7f0a013c;
        public static int etMotorCycle = 0x7f0a013d;
        public static int etMotorCycleScooter = 0x7f0a013e;
        public static int etName = 0x7f0a013f;
        public static int etPass = 0x7f0a0140;
        public static int etPhone = 0x7f0a0141;
        public static int etPhoneNo = 0x7f0a0142;
        public static int etPig = 0x7f0a0143;
        public static int etPincode = 0x7f0a0144;
        public static int etPoultry = 0x7f0a0145;
        public static int etRefrigerator = 0x7f0a0146;
        public static int etRespodent = 0x7f0a0147;
        public static int etSearch = 0x7f0a0148;
        public static int etSewingMachine = 0x7f0a0149;
        public static int etTask = 0x7f0a014a;
        public static int etTelevision = 0x7f0a014b;
        public static int etTempo = 0x7f0a014c;
        public static int etTractorTrolley = 0x7f0a014d;
        public static int etTruck = 0x7f0a014e;
        public static int etWashingMachine = 0x7f0a014f;
        public static int et_password = 0x7f0a0150;
        public static int et_userName = 0x7f0a0151;
        public static int etq1 = 0x7f0a0152;
        public static int etq10 = 0x7f0a0153;
        public static int etq11 = 0x7f0a0154;
        public static int etq12 = 0x7f0a0155;
        public static int etq13 = 0x7f0a0156;
        public static int etq14 = 0x7f0a0157;
        public static int etq2 = 0x7f0a0158;
        public static int etq3 = 0x7f0a0159;
        public static int etq4 = 0x7f0a015a;
        public static int etq5 = 0x7f0a015b;
        public static int etq6 = 0x7f0a015c;
        public static int etq7 = 0x7f0a015d;
        public static int etq8 = 0x7f0a015e;
        public static int etq9 = 0x7f0a015f;
        public static int expandableLayout = 0x7f0a0162;
        public static int expandable_layout = 0x7f0a0163;
        public static int fab = 0x7f0a0165;
        public static int fabDownloadMember = 0x7f0a0166;
        public static int fabDownloadbuilding = 0x7f0a0167;
        public static int fabFamily = 0x7f0a0168;
        public static int fabInfo = 0x7f0a0169;
        public static int fabLayer = 0x7f0a016a;
        public static int fabMember = 0x7f0a016b;
        public static int fabMyLocation = 0x7f0a016c;
        public static int fabNavigate = 0x7f0a016d;
        public static int fabPlus = 0x7f0a016e;
        public static int fabRefresh = 0x7f0a016f;
        public static int fabSearch = 0x7f0a0170;
        public static int fillAlphaSeekBar = 0x7f0a0174;
        public static int fillHueSeekBar = 0x7f0a0175;
        public static int flCamera = 0x7f0a0180;
        public static int flCheckbox = 0x7f0a0181;
        public static int flMedia = 0x7f0a0182;
        public static int flUpdate = 0x7f0a0183;
        public static int floatingActionButtonAdd = 0x7f0a0186;
        public static int floatingActionButtonCall = 0x7f0a0187;
        public static int floatingActionButtonMessage = 0x7f0a0188;
        public static int focusDummy = 0x7f0a0189;
        public static int forgot = 0x7f0a018b;
        public static int fragment_container = 0x7f0a018d;
        public static int frameLayout = 0x7f0a018f;
        public static int guideline5 = 0x7f0a01a1;
        public static int guideline6 = 0x7f0a01a2;
        public static int gv_day_list = 0x7f0a01a3;
        public static int gv_list = 0x7f0a01a4;
        public static int headerTitle = 0x7f0a01a5;
        public static int header_text = 0x7f0a01a6;
        public static int hoh = 0x7f0a01ab;
        public static int home_items_grid = 0x7f0a01ae;
        public static int hs = 0x7f0a01b2;
        public static int icon = 0x7f0a01b4;
        public static int idTCClock = 0x7f0a01b7;
        public static int image = 0x7f0a01bb;
        public static int imageView = 0x7f0a01bc;
        public static int img = 0x7f0a01bd;
        public static int imgAppIcon = 0x7f0a01be;
        public static int include = 0x7f0a01c0;
        public static int item_container = 0x7f0a01c7;
        public static int ivAction = 0x7f0a01c9;
        public static int ivBestAccuracy = 0x7f0a01ca;
        public static int ivCamera = 0x7f0a01cb;
        public static int ivCancel = 0x7f0a01cc;
        public static int ivClose = 0x7f0a01cd;
        public static int ivCopy = 0x7f0a01ce;
        public static int ivDashboard = 0x7f0a01cf;
        public static int ivDone = 0x7f0a01d0;
        public static int ivHome = 0x7f0a01d1;
        public static int ivImage = 0x7f0a01d2;
        public static int ivLayer = 0x7f0a01d3;
        public static int ivLogo = 0x7f0a01d4;
        public static int ivLogout = 0x7f0a01d5;
        public static int ivMap = 0x7f0a01d6;
        public static int ivMarker = 0x7f0a01d7;
        public static int ivMedia = 0x7f0a01d8;
        public static int ivNavigator = 0x7f0a01d9;
        public static int ivNoData = 0x7f0a01da;
        public static int ivPhoto = 0x7f0a01db;
        public static int ivPin = 0x7f0a01dc;
        public static int ivRefresh = 0x7f0a01dd;
        public static int ivSelectAll = 0x7f0a01de;
        public static int ivSubmitted = 0x7f0a01df;
        public static int ivToday = 0x7f0a01e0;
        public static int ivUpload = 0x7f0a01e1;
        public static int ivUserImg = 0x7f0a01e2;
        public static int iv_calender = 0x7f0a01e3;
        public static int iv_info = 0x7f0a01e4;
        public static int iv_left = 0x7f0a01e5;
        public static int iv_right = 0x7f0a01e6;
        public static int left_header_icon = 0x7f0a01ed;
        public static int lfeticon = 0x7f0a01ef;
        public static int ll1 = 0x7f0a01f6;
        public static int ll2 = 0x7f0a01f7;
        public static int llActions = 0x7f0a01f8;
        public static int llActionsforUpdate = 0x7f0a01f9;
        public static int llAttendance = 0x7f0a01fa;
        public static int llBlock = 0x7f0a01fb;
        public static int llBuilding = 0x7f0a01fc;
        public static int llButtons = 0x7f0a01fd;
        public static int llCalendar = 0x7f0a01fe;
        public static int llCheckBox = 0x7f0a01ff;
        public static int llDOB = 0x7f0a0200;
        public static int llDarkMode = 0x7f0a0201;
        public static int llDeptt = 0x7f0a0202;
        public static int llDesig = 0x7f0a0203;
        public static int llDetails = 0x7f0a0204;
        public static int llDistt = 0x7f0a0205;
        public static int llDownload = 0x7f0a0206;
        public static int llFamilies = 0x7f0a0207;
        public static int llGP = 0x7f0a0208;
        public static int llGender = 0x7f0a0209;
        public static int llGenderChipGroup = 0x7f0a020a;
        public static int llHelp = 0x7f0a020b;
        public static int llLanguage = 0x7f0a020c;
        public static int llLocations = 0x7f0a020d;
        public static int llMain = 0x7f0a020e;
        public static int llMember = 0x7f0a020f;
        public static int llMigrationOccupation = 0x7f0a0210;
        public static int llMoreInfo = 0x7f0a0211;
        public static int llNew = 0x7f0a0212;
        public static int llNext = 0x7f0a0213;
        public static int llOccupation = 0x7f0a0214;
        public static int llParent = 0x7f0a0215;
        public static int llProfile = 0x7f0a0216;
        public static int llQ10 = 0x7f0a0217;
        public static int llQ11 = 0x7f0a0218;
        public static int llQ12 = 0x7f0a0219;
        public static int llQ4 = 0x7f0a021a;
        public static int llQ5 = 0x7f0a021b;
        public static int llQ7 = 0x7f0a021c;
        public static int llQ8 = 0x7f0a021d;
        public static int llQ9 = 0x7f0a021e;
        public static int llRefresh = 0x7f0a021f;
        public static int llRelationship = 0x7f0a0220;
        public static int llRole = 0x7f0a0221;
        public static int llRoot = 0x7f0a0222;
        public static int llSaveSubmit = 0x7f0a0223;
        public static int llSettings = 0x7f0a0224;
        public static int llSpinner = 0x7f0a0225;
        public static int llState = 0x7f0a0226;
        public static int llStatus = 0x7f0a0227;
        public static int llSubParent = 0x7f0a0228;
        public static int llSurvey = 0x7f0a0229;
        public static int llTagetDts = 0x7f0a022a;
        public static int llUUIDClear = 0x7f0a022b;
        public static int llUpdate = 0x7f0a022c;
        public static int llUpload = 0x7f0a022d;
        public static int llVillage = 0x7f0a022e;
        public static int llVillageProfile = 0x7f0a022f;
        public static int ll_seasonal_migration = 0x7f0a0230;
        public static int llnewQuestions = 0x7f0a0231;
        public static int loader = 0x7f0a0232;
        public static int logo = 0x7f0a0234;
        public static int main = 0x7f0a0237;
        public static int mainRecView = 0x7f0a0238;
        public static int map = 0x7f0a023a;
        public static int menu_add = 0x7f0a0254;
        public static int menu_delete = 0x7f0a0255;
        public static int menu_delete_all = 0x7f0a0256;
        public static int menu_priority_high = 0x7f0a0257;
        public static int menu_priority_low = 0x7f0a0258;
        public static int menu_save = 0x7f0a0259;
        public static int menu_search = 0x7f0a025a;
        public static int menu_sortBy = 0x7f0a025b;
        public static int mobile_navigation = 0x7f0a025f;
        public static int moduleGrid = 0x7f0a0260;
        public static int moduleIcon = 0x7f0a0261;
        public static int moduleTitle = 0x7f0a0262;
        public static int mySwitch = 0x7f0a0283;
        public static int name = 0x7f0a0284;
        public static int navAddNew = 0x7f0a0285;
        public static int navAttendance = 0x7f0a0286;
        public static int navDashboard = 0x7f0a0287;
        public static int navDataCollection = 0x7f0a0288;
        public static int navDownload = 0x7f0a0289;
        public static int navEditData = 0x7f0a028a;
        public static int navLogout = 0x7f0a028b;
        public static int navRefresh = 0x7f0a028c;
        public static int navSendAttendance = 0x7f0a028d;
        public static int navSettings = 0x7f0a028e;
        public static int navUpload = 0x7f0a028f;
        public static int nav_host_fragment_content_side_menu_screen = 0x7f0a0292;
        public static int nav_view = 0x7f0a0293;
        public static int nextButton = 0x7f0a02a2;
        public static int nsw = 0x7f0a02ab;
        public static int number = 0x7f0a02ac;
        public static int okTv = 0x7f0a02ae;
        public static int pb_images1 = 0x7f0a02d1;
        public static int period = 0x7f0a02d4;
        public static int pic = 0x7f0a02d5;
        public static int pieBuildings = 0x7f0a02d6;
        public static int pieMembers = 0x7f0a02d7;
        public static int pieSurvey = 0x7f0a02d8;
        public static int pieSurveyReach = 0x7f0a02d9;
        public static int pinview = 0x7f0a02db;
        public static int plans_list_recycler = 0x7f0a02dc;
        public static int plants_list_recycler = 0x7f0a02dd;
        public static int postOdometerTv = 0x7f0a02e1;
        public static int punchIn = 0x7f0a02e6;
        public static int rGroup = 0x7f0a02e7;
        public static int recView = 0x7f0a02eb;
        public static int recyclerView = 0x7f0a02ed;
        public static int refreshBtn = 0x7f0a02ee;
        public static int respondent = 0x7f0a02f0;
        public static int right_header_icon = 0x7f0a02f5;
        public static int rlRoot = 0x7f0a02f8;
        public static int rl_header = 0x7f0a02f9;
        public static int role = 0x7f0a02fa;
        public static int root = 0x7f0a02fb;
        public static int rootContainer = 0x7f0a02fc;
        public static int rvAttendance = 0x7f0a0300;
        public static int rvInner = 0x7f0a0301;
        public static int rvItems = 0x7f0a0302;
        public static int rvLegends = 0x7f0a0303;
        public static int rvList = 0x7f0a0304;
        public static int scrollView = 0x7f0a0310;
        public static int search_item = 0x7f0a0318;
        public static int setDateButton = 0x7f0a0320;
        public static int soilProtectionInputLayout = 0x7f0a0331;
        public static int spinner = 0x7f0a0335;
        public static int srl_refresh = 0x7f0a033f;
        public static int strokeAlphaSeekBar = 0x7f0a034a;
        public static int strokeHueSeekBar = 0x7f0a034b;
        public static int strokeJointTypeSpinner = 0x7f0a034c;
        public static int strokePatternSpinner = 0x7f0a034d;
        public static int strokeWidthSeekBar = 0x7f0a034e;
        public static int subtitile = 0x7f0a0351;
        public static int surveyCode = 0x7f0a0355;
        public static int surveyMode = 0x7f0a0356;
        public static int surveyPeriod = 0x7f0a0357;
        public static int surveyQuestions = 0x7f0a0358;
        public static int surveyReach = 0x7f0a0359;
        public static int surveyType = 0x7f0a035a;
        public static int swDarkMode = 0x7f0a035b;
        public static int tab_layout = 0x7f0a035d;
        public static int text = 0x7f0a036e;
        public static int textView = 0x7f0a0375;
        public static int textWatcher = 0x7f0a0376;
        public static int text_gallery = 0x7f0a0377;
        public static int text_home = 0x7f0a0378;
        public static int text_slideshow = 0x7f0a037c;
        public static int text_view_address = 0x7f0a037d;
        public static int text_view_rating = 0x7f0a037e;
        public static int text_view_title = 0x7f0a037f;
        public static int til1 = 0x7f0a0388;
        public static int tilALC = 0x7f0a0389;
        public static int tilAayushmanCard = 0x7f0a038a;
        public static int tilAnyDisability = 0x7f0a038b;
        public static int tilBeneficiaryCategory = 0x7f0a038c;
        public static int tilBicycle = 0x7f0a038d;
        public static int tilBlock = 0x7f0a038e;
        public static int tilBuffalo = 0x7f0a038f;
        public static int tilBuilding = 0x7f0a0390;
        public static int tilCarJeep = 0x7f0a0391;
        public static int tilCooler = 0x7f0a0392;
        public static int tilCow = 0x7f0a0393;
        public static int tilDFA = 0x7f0a0394;
        public static int tilDOB = 0x7f0a0395;
        public static int tilDisabilityType = 0x7f0a0396;
        public static int tilDistt = 0x7f0a0397;
        public static int tilEAName = 0x7f0a0398;
        public static int tilEditText = 0x7f0a0399;
        public static int tilEducationLevel = 0x7f0a039a;
        public static int tilEducationQualification = 0x7f0a039b;
        public static int tilEducationStatus = 0x7f0a039c;
        public static int tilEducationalStatus = 0x7f0a039d;
        public static int tilFamilyId = 0x7f0a039e;
        public static int tilFan = 0x7f0a039f;
        public static int tilFatherName = 0x7f0a03a0;
        public static int tilGP = 0x7f0a03a1;
        public static int tilGender = 0x7f0a03a2;
        public static int tilGoat = 0x7f0a03a3;
        public static int tilGroupMembership = 0x7f0a03a4;
        public static int tilHasBankAc = 0x7f0a03a5;
        public static int tilHaveElectricity = 0x7f0a03a6;
        public static int tilHaveLandHolding = 0x7f0a03a7;
        public static int tilHohName = 0x7f0a03a8;
        public static int tilHospitalVisit3Months = 0x7f0a03a9;
        public static int tilHouseOwnership = 0x7f0a03aa;
        public static int tilHouseType = 0x7f0a03ab;
        public static int tilIncomeSource = 0x7f0a03ac;
        public static int tilIrrigated = 0x7f0a03ad;
        public static int tilIsMarried = 0x7f0a03ae;
        public static int tilLandAreaInBigha = 0x7f0a03af;
        public static int tilLandingCapacity = 0x7f0a03b0;
        public static int tilLivelihoodOption = 0x7f0a03b1;
        public static int tilMigrationOccupation = 0x7f0a03b2;
        public static int tilMigrationType = 0x7f0a03b3;
        public static int tilMonthlyIncome = 0x7f0a03b4;
        public static int tilMotorCycle = 0x7f0a03b5;
        public static int tilMotorCycleScooter = 0x7f0a03b6;
        public static int tilName = 0x7f0a03b7;
        public static int tilOccupation = 0x7f0a03b8;
        public static int tilOccupation2 = 0x7f0a03b9;
        public static int tilOccupationInVillage = 0x7f0a03ba;
        public static int tilPig = 0x7f0a03bb;
        public static int tilPoultry = 0x7f0a03bc;
        public static int tilQ1 = 0x7f0a03bd;
        public static int tilQ11 = 0x7f0a03be;
        public static int tilQ13 = 0x7f0a03bf;
        public static int tilQ14 = 0x7f0a03c0;
        public static int tilQ2 = 0x7f0a03c1;
        public static int tilQ3 = 0x7f0a03c2;
        public static int tilQ6 = 0x7f0a03c3;
        public static int tilRefrigerator = 0x7f0a03c4;
        public static int tilRelationship = 0x7f0a03c5;
        public static int tilRespodent = 0x7f0a03c6;
        public static int tilSHG = 0x7f0a03c7;
        public static int tilSHGEA = 0x7f0a03c8;
        public static int tilSUG = 0x7f0a03c9;
        public static int tilSanitationStatus = 0x7f0a03ca;
        public static int tilSeasonalMigration = 0x7f0a03cb;
        public static int tilSectorAssociation = 0x7f0a03cc;
        public static int tilSewingMachine = 0x7f0a03cd;
        public static int tilSmartPhone = 0x7f0a03ce;
        public static int tilSoilProtectionInputLayout = 0x7f0a03cf;
        public static int tilSpaceAreaSqFeet = 0x7f0a03d0;
        public static int tilSpaceAvailable = 0x7f0a03d1;
        public static int tilState = 0x7f0a03d2;
        public static int tilTelevision = 0x7f0a03d3;
        public static int tilTempo = 0x7f0a03d4;
        public static int tilTourismSelected = 0x7f0a03d5;
        public static int tilTractorTrolley = 0x7f0a03d6;
        public static int tilTruck = 0x7f0a03d7;
        public static int tilVillage = 0x7f0a03d8;
        public static int tilWashingMachine = 0x7f0a03d9;
        public static int tiltvKharifCrops = 0x7f0a03da;
        public static int tiltvRabiCrops = 0x7f0a03db;
        public static int tiltvSeasonalMigration = 0x7f0a03dc;
        public static int tiltvSectorAssociation = 0x7f0a03dd;
        public static int tiltvTourismSelected = 0x7f0a03de;
        public static int tiltvZaidCrops = 0x7f0a03df;
        public static int tiltvtvKharifCrops = 0x7f0a03e0;
        public static int tiltvtvRabiCrops = 0x7f0a03e1;
        public static int tiltvtvZaidCrops = 0x7f0a03e2;
        public static int timeText = 0x7f0a03e4;
        public static int title = 0x7f0a03e5;
        public static int toggleClickability = 0x7f0a03ea;
        public static int toolbar = 0x7f0a03eb;
        public static int toolbar_title = 0x7f0a03ec;
        public static int tvALC = 0x7f0a03fe;
        public static int tvAayushmanCard = 0x7f0a03ff;
        public static int tvAccuracy = 0x7f0a0400;
        public static int tvAnnualIncome = 0x7f0a0401;
        public static int tvAnswer = 0x7f0a0402;
        public static int tvAnyDisability = 0x7f0a0403;
        public static int tvAppName = 0x7f0a0404;
        public static int tvApr = 0x7f0a0405;
        public static int tvAug = 0x7f0a0406;
        public static int tvBeneficiaryCategory = 0x7f0a0407;
        public static int tvBlock = 0x7f0a0408;
        public static int tvBlockk = 0x7f0a0409;
        public static int tvBuilding = 0x7f0a040a;
        public static int tvBuildingCode = 0x7f0a040b;
        public static int tvBuildingData = 0x7f0a040c;
        public static int tvBuildingInfo = 0x7f0a040d;
        public static int tvBuildingType = 0x7f0a040e;
        public static int tvBuildings = 0x7f0a040f;
        public static int tvBuildingsDataCount = 0x7f0a0410;
        public static int tvCancel = 0x7f0a0411;
        public static int tvCastCategory = 0x7f0a0412;
        public static int tvCheckoption = 0x7f0a0413;
        public static int tvCount = 0x7f0a0414;
        public static int tvDFA = 0x7f0a0415;
        public static int tvDOB = 0x7f0a0416;
        public static int tvDate = 0x7f0a0417;
        public static int tvDec = 0x7f0a0418;
        public static int tvDelete = 0x7f0a0419;
        public static int tvDeptt = 0x7f0a041a;
        public static int tvDesig = 0x7f0a041b;
        public static int tvDisabilityType = 0x7f0a041c;
        public static int tvDistrict = 0x7f0a041d;
        public static int tvDistt = 0x7f0a041e;
        public static int tvDob = 0x7f0a041f;
        public static int tvDrainageOptions = 0x7f0a0420;
        public static int tvEdit = 0x7f0a0421;
        public static int tvEditLater = 0x7f0a0422;
        public static int tvEducationLevel = 0x7f0a0423;
        public static int tvEducationQualification = 0x7f0a0424;
        public static int tvEducationStatus = 0x7f0a0425;
        public static int tvEducationalStatus = 0x7f0a0426;
        public static int tvElectrified = 0x7f0a0427;
        public static int tvEmail = 0x7f0a0428;
        public static int tvExistinBuilding = 0x7f0a0429;
        public static int tvFamilyCode = 0x7f0a042a;
        public static int tvFather = 0x7f0a042b;
        public static int tvFatherName = 0x7f0a042c;
        public static int tvFeb = 0x7f0a042d;
        public static int tvFilter = 0x7f0a042e;
        public static int tvFloodImpact = 0x7f0a042f;
        public static int tvGP = 0x7f0a0430;
        public static int tvGPP = 0x7f0a0431;
        public static int tvGender = 0x7f0a0432;
        public static int tvGeneralAssets = 0x7f0a0433;
        public static int tvGeoLocation = 0x7f0a0434;
        public static int tvGis = 0x7f0a0435;
        public static int tvGp = 0x7f0a0436;
        public static int tvGroupMembership = 0x7f0a0437;
        public static int tvHHCode = 0x7f0a0438;
        public static int tvHasBankAc = 0x7f0a0439;
        public static int tvHaveElectricity = 0x7f0a043a;
        public static int tvHaveLandHolding = 0x7f0a043b;
        public static int tvHclPowered = 0x7f0a043c;
        public static int tvHhCode = 0x7f0a043d;
        public static int tvHhcode = 0x7f0a043e;
        public static int tvHoh = 0x7f0a043f;
        public static int tvHohCode = 0x7f0a0440;
        public static int tvHohName = 0x7f0a0441;
        public static int tvHospitalVisit3Months = 0x7f0a0442;
        public static int tvHouseArea500 = 0x7f0a0443;
        public static int tvHouseOwnership = 0x7f0a0444;
        public static int tvHouseType = 0x7f0a0445;
        public static int tvIncomeSource = 0x7f0a0446;
        public static int tvIrrigated = 0x7f0a0447;
        public static int tvIrrigationSource = 0x7f0a0448;
        public static int tvIsMarried = 0x7f0a0449;
        public static int tvItemName = 0x7f0a044a;
        public static int tvJan = 0x7f0a044b;
        public static int tvJul = 0x7f0a044c;
        public static int tvJun = 0x7f0a044d;
        public static int tvKharifCrops = 0x7f0a044e;
        public static int tvLandAreaInBigha = 0x7f0a044f;
        public static int tvLandingCapacity = 0x7f0a0450;
        public static int tvLatitude = 0x7f0a0451;
        public static int tvLiveStock = 0x7f0a0452;
        public static int tvLivelihoodOption = 0x7f0a0453;
        public static int tvLocation = 0x7f0a0454;
        public static int tvLong = 0x7f0a0455;
        public static int tvLongitude = 0x7f0a0456;
        public static int tvMar = 0x7f0a0457;
        public static int tvMay = 0x7f0a0458;
        public static int tvMemberCode = 0x7f0a0459;
        public static int tvMemberId = 0x7f0a045a;
        public static int tvMemberInfo = 0x7f0a045b;
        public static int tvMemberName = 0x7f0a045c;
        public static int tvMemberNo = 0x7f0a045d;
        public static int tvMemberTitle = 0x7f0a045e;
        public static int tvMembersData = 0x7f0a045f;
        public static int tvMembersDataCount = 0x7f0a0460;
        public static int tvMigrationOccupation = 0x7f0a0461;
        public static int tvMigrationOccupationLabel = 0x7f0a0462;
        public static int tvMigrationType = 0x7f0a0463;
        public static int tvMobile = 0x7f0a0464;
        public static int tvModules = 0x7f0a0465;
        public static int tvMonitoring = 0x7f0a0466;
        public static int tvMonth = 0x7f0a0467;
        public static int tvMonthlyIncome = 0x7f0a0468;
        public static int tvMore = 0x7f0a0469;
        public static int tvName = 0x7f0a046a;
        public static int tvNo = 0x7f0a046b;
        public static int tvNoData = 0x7f0a046c;
        public static int tvNoEditLater = 0x7f0a046d;
        public static int tvNov = 0x7f0a046e;
        public static int tvOccupation = 0x7f0a046f;
        public static int tvOccupation2 = 0x7f0a0470;
        public static int tvOccupationInVillage = 0x7f0a0471;
        public static int tvOccupationLabel = 0x7f0a0472;
        public static int tvOct = 0x7f0a0473;
        public static int tvOption = 0x7f0a0474;
        public static int tvPhoto = 0x7f0a0475;
        public static int tvQ10 = 0x7f0a0476;
        public static int tvQ11 = 0x7f0a0477;
        public static int tvQ12 = 0x7f0a0478;
        public static int tvQ14 = 0x7f0a0479;
        public static int tvQ4 = 0x7f0a047a;
        public static int tvQ5 = 0x7f0a047b;
        public static int tvQ7 = 0x7f0a047c;
        public static int tvQ8 = 0x7f0a047d;
        public static int tvQ9 = 0x7f0a047e;
        public static int tvQuestion = 0x7f0a047f;
        public static int tvRabiCrops = 0x7f0a0480;
        public static int tvRelationship = 0x7f0a0481;
        public static int tvRespodent = 0x7f0a0482;
        public static int tvRole = 0x7f0a0483;
        public static int tvSHG = 0x7f0a0484;
        public static int tvSHGEA = 0x7f0a0485;
        public static int tvSUG = 0x7f0a0486;
        public static int tvSanitationStatus = 0x7f0a0487;
        public static int tvSave = 0x7f0a0488;
        public static int tvSchedule = 0x7f0a0489;
        public static int tvSeasonalMigration = 0x7f0a048a;
        public static int tvSectorAssociation = 0x7f0a048b;
        public static int tvSep = 0x7f0a048c;
        public static int tvSex = 0x7f0a048d;
        public static int tvSmartPhone = 0x7f0a048e;
        public static int tvSoilFertilityCropProtection = 0x7f0a048f;
        public static int tvSpaceAreaSqFeet = 0x7f0a0490;
        public static int tvSpaceAvailable = 0x7f0a0491;
        public static int tvStartSurvey = 0x7f0a0492;
        public static int tvState = 0x7f0a0493;
        public static int tvStates = 0x7f0a0494;
        public static int tvStaticBuilding = 0x7f0a0495;
        public static int tvStaticMember = 0x7f0a0496;
        public static int tvStatus = 0x7f0a0497;
        public static int tvSubTitle = 0x7f0a0498;
        public static int tvSurvey = 0x7f0a0499;
        public static int tvSurveyName = 0x7f0a049a;
        public static int tvSurveyReach = 0x7f0a049b;
        public static int tvSurveyType = 0x7f0a049c;
        public static int tvTargetCode = 0x7f0a049d;
        public static int tvTargetDt = 0x7f0a049e;
        public static int tvTargetName = 0x7f0a049f;
        public static int tvTitle = 0x7f0a04a0;
        public static int tvToiletAvailability = 0x7f0a04a1;
        public static int tvTourismSelected = 0x7f0a04a2;
        public static int tvUser = 0x7f0a04a3;
        public static int tvUserName = 0x7f0a04a4;
        public static int tvVersion = 0x7f0a04a5;
        public static int tvView = 0x7f0a04a6;
        public static int tvViewBooklet = 0x7f0a04a7;
        public static int tvViewCategories = 0x7f0a04a8;
        public static int tvViewDates = 0x7f0a04a9;
        public static int tvViewFamilies = 0x7f0a04aa;
        public static int tvViewSurvey = 0x7f0a04ab;
        public static int tvViewSurveyResponse = 0x7f0a04ac;
        public static int tvVillage = 0x7f0a04ad;
        public static int tvVillagee = 0x7f0a04ae;
        public static int tvZaidCrops = 0x7f0a04af;
        public static int tv_day = 0x7f0a04b0;
        public static int tv_day_hint = 0x7f0a04b1;
        public static int tv_month = 0x7f0a04b2;
        public static int tvskip = 0x7f0a04b4;
        public static int txtMessage = 0x7f0a04b5;
        public static int txtVersion = 0x7f0a04b6;
        public static int txtWarning = 0x7f0a04b7;
        public static int upload = 0x7f0a04bc;
        public static int userEmail = 0x7f0a04be;
        public static int userWelcome = 0x7f0a04bf;
        public static int view1 = 0x7f0a04c2;
        public static int viewpager = 0x7f0a04ca;

        private id() {}
    }

    public static final class integer {
        public static int duration_bar = 0x7f0b0009;
        public static int duration_search = 0x7f0b000a;

        private integer() {}
    }

    public static final class layout {
        public static int _booklet_data = 0x7f0d0000;
        public static int _booklet_txn_screen = 0x7f0d0001;
        public static int _new_tab_screen4 = 0x7f0d0002;
        public static int _passbook_screen = 0x7f0d0003;
        public static int _tab_screen = 0x7f0d0004;
        public static int _txn_screen = 0x7f0d0005;
        public static int _view_image = 0x7f0d0006;
        public static int activity_beneficiary_screen = 0x7f0d0023;
        public static int activity_calendar = 0x7f0d0024;
        public static int activity_gnss = 0x7f0d0025;
        public static int activity_home_screen = 0x7f0d0026;
        public static int activity_location_updates_screen = 0x7f0d0027;
        public static int activity_login = 0x7f0d0028;
        public static int activity_main = 0x7f0d0029;
        public static int activity_new_member = 0x7f0d002a;
        public static int activity_new_member_hardoi = 0x7f0d002b;
        public static int activity_pin = 0x7f0d002c;
        public static int activity_pin_setup = 0x7f0d002d;
        public static int activity_polygon_demo = 0x7f0d002e;
        public static int activity_signature = 0x7f0d002f;
        public static int activity_splash = 0x7f0d0030;
        public static int activity_test_screen = 0x7f0d0031;
        public static int activity_vertical_calendar = 0x7f0d0032;
        public static int add_building_screen = 0x7f0d0033;
        public static int add_desig_screen = 0x7f0d0034;
        public static int add_entry = 0x7f0d0035;
        public static int add_member_screen = 0x7f0d0036;
        public static int add_new_building_frag = 0x7f0d0037;
        public static int add_role_screen = 0x7f0d0038;
        public static int add_user_screen = 0x7f0d0039;
        public static int all_txns = 0x7f0d003a;
        public static int app_bar_side_menu_screen = 0x7f0d003e;
        public static int booklet_data = 0x7f0d003f;
        public static int booklet_group_item = 0x7f0d0040;
        public static int booklet_member_list = 0x7f0d0041;
        public static int booklet_members = 0x7f0d0042;
        public static int booklet_pager = 0x7f0d0043;
        public static int booklet_pager_actions = 0x7f0d0044;
        public static int booklet_qty_item = 0x7f0d0045;
        public static int booklet_qty_new = 0x7f0d0046;
        public static int booklet_txn_row = 0x7f0d0047;
        public static int bottom_layout = 0x7f0d0048;
        public static int building_count_row = 0x7f0d0049;
        public static int building_data_row = 0x7f0d004a;
        public static int building_details = 0x7f0d004b;
        public static int building_details2 = 0x7f0d004c;
        public static int building_details3 = 0x7f0d004d;
        public static int building_details_screen = 0x7f0d004e;
        public static int building_question_row1 = 0x7f0d004f;
        public static int building_row = 0x7f0d0050;
        public static int buildings_data = 0x7f0d0051;
        public static int calendar_card_cell = 0x7f0d0052;
        public static int calendar_card_row = 0x7f0d0053;
        public static int calendar_card_view = 0x7f0d0054;
        public static int calendar_day_item = 0x7f0d0055;
        public static int calendar_item = 0x7f0d0056;
        public static int calendar_square_item = 0x7f0d0057;
        public static int card_row = 0x7f0d005c;
        public static int change_language = 0x7f0d005d;
        public static int chart_screen = 0x7f0d005e;
        public static int content_side_menu_screen = 0x7f0d005f;
        public static int custom_info_window = 0x7f0d0061;
        public static int dash_row_adapter = 0x7f0d0062;
        public static int dashboard_screen = 0x7f0d0063;
        public static int dependency_question_screen = 0x7f0d0065;
        public static int desig_list_screen = 0x7f0d0066;
        public static int dialog_building_details = 0x7f0d0076;
        public static int dialog_building_save = 0x7f0d0077;
        public static int dialog_calendarview = 0x7f0d0078;
        public static int dialog_row_building = 0x7f0d0079;
        public static int dialog_row_checkbox = 0x7f0d007a;
        public static int dialog_row_list = 0x7f0d007b;
        public static int dialog_time_sheet = 0x7f0d007c;
        public static int dialog_update = 0x7f0d007d;
        public static int dialog_village_profile = 0x7f0d007e;
        public static int download_buildings = 0x7f0d007f;
        public static int download_data_screen2 = 0x7f0d0080;
        public static int dptt_list_screen = 0x7f0d0082;
        public static int dynamic_memer_screen = 0x7f0d0083;
        public static int each_item = 0x7f0d0084;
        public static int each_item_3 = 0x7f0d0085;
        public static int each_item_4 = 0x7f0d0086;
        public static int each_item_new = 0x7f0d0087;
        public static int edit_answer = 0x7f0d0088;
        public static int edit_building = 0x7f0d0089;
        public static int edit_building3 = 0x7f0d008a;
        public static int edit_member = 0x7f0d008b;
        public static int edit_member3 = 0x7f0d008c;
        public static int edit_member4 = 0x7f0d008d;
        public static int edit_member_answers = 0x7f0d008e;
        public static int edit_my_answer2 = 0x7f0d008f;
        public static int edit_my_answers = 0x7f0d0090;
        public static int forgot_screen = 0x7f0d0091;
        public static int fragment_booklet_map = 0x7f0d0092;
        public static int fragment_gallery = 0x7f0d0093;
        public static int fragment_home = 0x7f0d0094;
        public static int fragment_question_list = 0x7f0d0095;
        public static int fragment_slideshow = 0x7f0d0096;
        public static int gps_locationdialog = 0x7f0d0097;
        public static int hcl_logo = 0x7f0d0098;
        public static int header_layout = 0x7f0d0099;
        public static int header_layout2 = 0x7f0d009a;
        public static int header_toolbar = 0x7f0d009b;
        public static int header_upload_layout = 0x7f0d009c;
        public static int home_row_adapter = 0x7f0d009d;
        public static int image_screen = 0x7f0d009e;
        public static int images_dialog_row_list = 0x7f0d009f;
        public static int images_row = 0x7f0d00a0;
        public static int inner_member_row = 0x7f0d00a3;
        public static int input_dialog = 0x7f0d00a4;
        public static int input_dialog_screen = 0x7f0d00a5;
        public static int item_layout = 0x7f0d00a6;
        public static int item_popup_menu = 0x7f0d00a7;
        public static int item_tile = 0x7f0d00a8;
        public static int language_row = 0x7f0d00a9;
        public static int loader_layout = 0x7f0d00aa;
        public static int location_fetch = 0x7f0d00ab;
        public static int location_screen = 0x7f0d00ac;
        public static int main_menu_screen = 0x7f0d00b4;
        public static int map_screen = 0x7f0d00b5;
        public static int marker_info_contents = 0x7f0d00b6;
        public static int member_data_row = 0x7f0d00c5;
        public static int my_location_screen = 0x7f0d00e7;
        public static int my_question_screen = 0x7f0d00e8;
        public static int nav_header = 0x7f0d00e9;
        public static int nav_header_side_menu_screen = 0x7f0d00ea;
        public static int nested_item = 0x7f0d00eb;
        public static int nested_item4 = 0x7f0d00ec;
        public static int nested_item_3 = 0x7f0d00ed;
        public static int nested_item_new = 0x7f0d00ee;
        public static int new_building = 0x7f0d00ef;
        public static int new_building3 = 0x7f0d00f0;
        public static int new_building5 = 0x7f0d00f1;
        public static int new_building_map = 0x7f0d00f2;
        public static int new_design = 0x7f0d00f3;
        public static int new_edit_answer = 0x7f0d00f4;
        public static int new_family_existing_building = 0x7f0d00f5;
        public static int new_map_screen = 0x7f0d00f6;
        public static int new_member_existing_building = 0x7f0d00f7;
        public static int new_member_only_existing_building = 0x7f0d00f8;
        public static int new_member_only_existing_building4 = 0x7f0d00f9;
        public static int new_member_view = 0x7f0d00fa;
        public static int new_member_view2 = 0x7f0d00fb;
        public static int new_member_view3 = 0x7f0d00fc;
        public static int new_member_view4 = 0x7f0d00fd;
        public static int new_member_view_hardoi = 0x7f0d00fe;
        public static int non_gis_screen = 0x7f0d00ff;
        public static int offline_data_screen = 0x7f0d0106;
        public static int open_mlsec_question_screen = 0x7f0d0107;
        public static int open_survey_question_screen = 0x7f0d0108;
        public static int open_survey_screen = 0x7f0d0109;
        public static int otp_verify_screen = 0x7f0d010a;
        public static int outer_member_row = 0x7f0d010b;
        public static int passbook_map = 0x7f0d010c;
        public static int passbook_row = 0x7f0d010d;
        public static int passbook_view = 0x7f0d010e;
        public static int pb_question_screen = 0x7f0d010f;
        public static int permission_row = 0x7f0d0110;
        public static int pg_question = 0x7f0d0111;
        public static int popup = 0x7f0d0112;
        public static int profile_screen = 0x7f0d0113;
        public static int progress_bar_layout = 0x7f0d0114;
        public static int question_card_row = 0x7f0d0115;
        public static int question_screen = 0x7f0d0116;
        public static int question_screen_fragment = 0x7f0d0117;
        public static int reset_pass_screen = 0x7f0d0118;
        public static int response_row = 0x7f0d0119;
        public static int roles_list_screen = 0x7f0d011a;
        public static int saved_answers_row = 0x7f0d011b;
        public static int saved_building_row = 0x7f0d011c;
        public static int saved_m_answers_row = 0x7f0d011d;
        public static int saved_member_row = 0x7f0d011e;
        public static int section_each_item = 0x7f0d0120;
        public static int section_nested_item = 0x7f0d0121;
        public static int sector_row = 0x7f0d0122;
        public static int send_attendance_screen = 0x7f0d0126;
        public static int send_attendance_screen2 = 0x7f0d0127;
        public static int settings_screen = 0x7f0d0128;
        public static int settings_screen_new = 0x7f0d0129;
        public static int side_menu_screen = 0x7f0d012a;
        public static int state_row = 0x7f0d012d;
        public static int sub_dashboard_screen = 0x7f0d012e;
        public static int survey_row = 0x7f0d0130;
        public static int survey_row_new = 0x7f0d0131;
        public static int survey_screen = 0x7f0d0132;
        public static int tab_offline_screens = 0x7f0d0133;
        public static int today_txns = 0x7f0d0134;
        public static int txn_row = 0x7f0d0135;
        public static int txn_row_1 = 0x7f0d0136;
        public static int upload_building_row = 0x7f0d0137;
        public static int upload_bulk_answers_row = 0x7f0d0138;
        public static int upload_ex_build_members_row = 0x7f0d0139;
        public static int upload_ex_buildings_members = 0x7f0d013a;
        public static int upload_images = 0x7f0d013b;
        public static int upload_nw_buildings_members = 0x7f0d013c;
        public static int upload_screen = 0x7f0d013d;
        public static int upload_survey_answers = 0x7f0d013e;
        public static int user_details_screen = 0x7f0d013f;
        public static int users_list_screen = 0x7f0d0140;
        public static int users_row = 0x7f0d0141;
        public static int uuid_clear_layout = 0x7f0d0142;
        public static int view_family_data_row = 0x7f0d0143;
        public static int view_family_list = 0x7f0d0144;
        public static int view_tab_screen = 0x7f0d0145;
        public static int view_url_image = 0x7f0d0146;
        public static int yearly_txns = 0x7f0d0147;

        private layout() {}
    }

    public static final class menu {
        public static int add_fragment_menu = 0x7f0f0000;
        public static int booklet_members_menu = 0x7f0f0001;
        public static int booklet_menu = 0x7f0f0002;
        public static int list_fragment_menu = 0x7f0f0003;
        public static int menu = 0x7f0f0004;
        public static int nav_menu = 0x7f0f0005;
        public static int new_search_menu = 0x7f0f0006;
        public static int search_menu = 0x7f0f0007;
        public static int side_menu_screen = 0x7f0f0008;
        public static int side_menu_screen_drawer = 0x7f0f0009;
        public static int update_fragment_menu = 0x7f0f000a;

        private menu() {}
    }

    public static final class mipmap {
        public static int app_logo_adaptive_back = 0x7f100000;
        public static int app_logo_adaptive_fore = 0x7f100001;
        public static int calendar_selector_blue = 0x7f100002;
        public static int calendar_selector_blue_grey = 0x7f100003;
        public static int calendar_selector_green = 0x7f100004;
        public static int calendar_selector_green_grey = 0x7f100005;
        public static int calendar_selector_same_day = 0x7f100006;
        public static int dhruv_logo_adaptive_back = 0x7f100007;
        public static int dhruv_logo_adaptive_fore = 0x7f100008;
        public static int ic_launcher = 0x7f100009;
        public static int ic_launcher_adaptive_back = 0x7f10000a;
        public static int ic_launcher_adaptive_fore = 0x7f10000b;
        public static int ic_launcher_dhruv = 0x7f10000c;
        public static int ic_launcher_round = 0x7f10000d;
        public static int ic_recurrence_bubble_disabled = 0x7f10000e;
        public static int no_data = 0x7f10000f;
        public static int vetigo_sqr_app_logo_adaptive_back = 0x7f100010;
        public static int vetigo_sqr_app_logo_adaptive_fore = 0x7f100011;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f110000;

        private navigation() {}
    }

    public static final class raw {
        public static int first_style = 0x7f130000;
        public static int hardoi_gps = 0x7f130001;

        private raw() {}
    }

    public static final class string {
        public static int _allow = 0x7f140000;
        public static int _ayushman_card = 0x7f140001;
        public static int _beneficiary = 0x7f140002;
        public static int _block = 0x7f140003;
        public static int _buildings = 0x7f140004;
        public static int _cancel = 0x7f140005;
        public static int _dashboard = 0x7f140006;
        public static int _deny = 0x7f140007;
        public static int _department = 0x7f140008;
        public static int _designation = 0x7f140009;
        public static int _disability_type = 0x7f14000a;
        public static int _disabled = 0x7f14000b;
        public static int _district = 0x7f14000c;
        public static int _download_building_before_members = 0x7f14000d;
        public static int _edit_ = 0x7f14000e;
        public static int _educational_status = 0x7f14000f;
        public static int _email = 0x7f140010;
        public static int _enter_confirm_pass = 0x7f140011;
        public static int _enter_pass = 0x7f140012;
        public static int _female = 0x7f140013;
        public static int _frequency = 0x7f140014;
        public static int _gender = 0x7f140015;
        public static int _geo_loction = 0x7f140016;
        public static int _gp = 0x7f140017;
        public static int _hi = 0x7f140018;
        public static int _hospital_visit_3_months = 0x7f140019;
        public static int _hybrid = 0x7f14001a;
        public static int _image_screen = 0x7f14001b;
        public static int _item = 0x7f14001c;
        public static int _location = 0x7f14001d;
        public static int _login = 0x7f14001e;
        public static int _logout = 0x7f14001f;
        public static int _male = 0x7f140020;
        public static int _member_ = 0x7f140021;
        public static int _members = 0x7f140022;
        public static int _migration_reason = 0x7f140023;
        public static int _migration_type = 0x7f140024;
        public static int _mismatch_pin = 0x7f140025;
        public static int _name = 0x7f140026;
        public static int _new_building = 0x7f140027;
        public static int _no = 0x7f140028;
        public static int _occupation = 0x7f140029;
        public static int _ok = 0x7f14002a;
        public static int _period = 0x7f14002b;
        public static int _please = 0x7f14002c;
        public static int _plz_select_block = 0x7f14002d;
        public static int _plz_select_distt = 0x7f14002e;
        public static int _plz_select_gp = 0x7f14002f;
        public static int _plz_select_state = 0x7f140030;
        public static int _quantity = 0x7f140031;
        public static int _question = 0x7f140032;
        public static int _reset_pass = 0x7f140033;
        public static int _respodent = 0x7f140034;
        public static int _response = 0x7f140035;
        public static int _role = 0x7f140036;
        public static int _satellite = 0x7f140037;
        public static int _scan = 0x7f140038;
        public static int _search = 0x7f140039;
        public static int _selected = 0x7f14003a;
        public static int _share = 0x7f14003b;
        public static int _state = 0x7f14003c;
        public static int _status = 0x7f14003d;
        public static int _submitted = 0x7f14003e;
        public static int _survey = 0x7f14003f;
        public static int _terrain = 0x7f140040;
        public static int _update_booklet = 0x7f140041;
        public static int _update_booklet_ = 0x7f140042;
        public static int _update_member = 0x7f140043;
        public static int _village = 0x7f140044;
        public static int _whatsapp = 0x7f140045;
        public static int action_settings = 0x7f140061;
        public static int add = 0x7f140062;
        public static int add_building = 0x7f140063;
        public static int add_member = 0x7f140064;
        public static int add_new = 0x7f140065;
        public static int add_new_2 = 0x7f140066;
        public static int add_new_3 = 0x7f140067;
        public static int add_new_4 = 0x7f140068;
        public static int add_new_hd = 0x7f140069;
        public static int add_user = 0x7f14006a;
        public static int analytic_screen = 0x7f14006b;
        public static int answers = 0x7f14006d;
        public static int app_name = 0x7f14006e;
        public static int app_security = 0x7f14006f;
        public static int app_version = 0x7f140070;
        public static int attendance = 0x7f140072;
        public static int baseline = 0x7f140073;
        public static int beneficiary_category = 0x7f140074;
        public static int block = 0x7f140075;
        public static int block_data = 0x7f140076;
        public static int booklet_area = 0x7f140077;
        public static int booklet_list = 0x7f140078;
        public static int booklet_type = 0x7f140079;
        public static int booklet_view = 0x7f14007a;
        public static int building_and_member_download_success = 0x7f140080;
        public static int building_code = 0x7f140081;
        public static int building_created = 0x7f140082;
        public static int building_details = 0x7f140083;
        public static int building_information = 0x7f140084;
        public static int building_selected = 0x7f140085;
        public static int building_type = 0x7f140086;
        public static int building_types = 0x7f140087;
        public static int building_updated = 0x7f140088;
        public static int cant_delete_hoh = 0x7f140090;
        public static int cant_delete_initial_member = 0x7f140091;
        public static int change_map_layer = 0x7f140092;
        public static int chip_box = 0x7f140096;
        public static int choose_answer = 0x7f140097;
        public static int choose_options = 0x7f140098;
        public static int choose_theme_text = 0x7f140099;
        public static int clear_uuid = 0x7f14009b;
        public static int click_again_to_exit = 0x7f14009c;
        public static int clickable = 0x7f14009d;
        public static int close_nav = 0x7f14009e;
        public static int colons = 0x7f14009f;
        public static int contact_admin_survey_validation = 0x7f1400b2;
        public static int contact_permission_req = 0x7f1400b3;
        public static int create_pass = 0x7f1400b4;
        public static int created_building = 0x7f1400b5;
        public static int data_collection = 0x7f1400b6;
        public static int data_collection_no_section = 0x7f1400b7;
        public static int data_download_success = 0x7f1400b8;
        public static int date_format = 0x7f1400b9;
        public static int delete = 0x7f1400bb;
        public static int delete_all = 0x7f1400bc;
        public static int delete_building = 0x7f1400bd;
        public static int description = 0x7f1400be;
        public static int desig_not_found = 0x7f1400bf;
        public static int device_uuid = 0x7f1400c1;
        public static int distt = 0x7f1400c2;
        public static int distt_data = 0x7f1400c3;
        public static int dob = 0x7f1400c4;
        public static int download = 0x7f1400c5;
        public static int download_ = 0x7f1400c6;
        public static int download_again = 0x7f1400c7;
        public static int download_buildings = 0x7f1400c8;
        public static int downloaded_location = 0x7f1400c9;
        public static int duplicate_member_name = 0x7f1400ca;
        public static int edit_ = 0x7f1400cb;
        public static int edit_answers = 0x7f1400cc;
        public static int edit_new_3 = 0x7f1400cd;
        public static int edit_new_hd = 0x7f1400ce;
        public static int edit_new_tn = 0x7f1400cf;
        public static int email_id_abc_technowell_in = 0x7f1400d0;
        public static int english = 0x7f1400d1;
        public static int enter_email = 0x7f1400d2;
        public static int enter_here = 0x7f1400d3;
        public static int enter_name = 0x7f1400d4;
        public static int enter_today_task = 0x7f1400d5;
        public static int erp_pref = 0x7f1400d6;
        public static int existing_building = 0x7f1400d9;
        public static int families_amp_members = 0x7f1400dd;
        public static int family_created = 0x7f1400de;
        public static int father_name = 0x7f1400df;
        public static int field_required = 0x7f1400e0;
        public static int fill_alpha = 0x7f1400e1;
        public static int fill_hue = 0x7f1400e2;
        public static int filter = 0x7f1400e3;
        public static int forgot_password = 0x7f1400e4;
        public static int future_task_warning = 0x7f1400e5;
        public static int gender = 0x7f1400e6;
        public static int gis = 0x7f1400e7;
        public static int go_to_home = 0x7f1400e8;
        public static int go_to_locations = 0x7f1400e9;
        public static int goto_settings = 0x7f1400ea;
        public static int gp_data = 0x7f1400eb;
        public static int hello_blank_fragment = 0x7f1400ec;
        public static int help_n_support = 0x7f1400ed;
        public static int hh_code = 0x7f1400ee;
        public static int hi_admin = 0x7f1400ef;
        public static int hide_locations = 0x7f1400f1;
        public static int hindi = 0x7f1400f2;
        public static int hoh = 0x7f1400f3;
        public static int hoh_name_req = 0x7f1400f4;
        public static int home = 0x7f1400f5;
        public static int image = 0x7f1400f7;
        public static int joint_type_bevel = 0x7f1400f9;
        public static int joint_type_default = 0x7f1400fa;
        public static int joint_type_round = 0x7f1400fb;
        public static int label_dark_mode = 0x7f1400fc;
        public static int label_follow_system = 0x7f1400fd;
        public static int label_light_mode = 0x7f1400fe;
        public static int label_select_theme = 0x7f1400ff;
        public static int language = 0x7f140100;
        public static int language_change_alert = 0x7f140101;
        public static int local_data = 0x7f14010b;
        public static int location_mandatory = 0x7f14010c;
        public static int location_not_on = 0x7f14010d;
        public static int location_permission_required = 0x7f14010e;
        public static int location_seems_off = 0x7f14010f;
        public static int logout_confirmation = 0x7f140110;
        public static int meeting_duration = 0x7f140142;
        public static int member_created = 0x7f140143;
        public static int member_dob_req = 0x7f140144;
        public static int member_fname_req = 0x7f140145;
        public static int member_gender_req = 0x7f140146;
        public static int member_id = 0x7f140147;
        public static int member_name_req = 0x7f140148;
        public static int member_occup_req = 0x7f140149;
        public static int member_relation_req = 0x7f14014a;
        public static int member_updated = 0x7f14014b;
        public static int members_and_buildings = 0x7f14014c;
        public static int menu_gallery = 0x7f14014d;
        public static int menu_home = 0x7f14014e;
        public static int menu_slideshow = 0x7f14014f;
        public static int my_profile = 0x7f140192;
        public static int nav_header_desc = 0x7f140195;
        public static int nav_header_subtitle = 0x7f140196;
        public static int nav_header_title = 0x7f140197;
        public static int navigation_drawer_close = 0x7f14019a;
        public static int navigation_drawer_open = 0x7f14019b;
        public static int needs_permissions = 0x7f14019c;
        public static int new_family = 0x7f14019d;
        public static int new_member = 0x7f14019e;
        public static int next = 0x7f14019f;
        public static int no_attendance_found = 0x7f1401a0;
        public static int no_building_downloaded = 0x7f1401a1;
        public static int no_building_found = 0x7f1401a2;
        public static int no_buildingtype_found = 0x7f1401a3;
        public static int no_data = 0x7f1401a4;
        public static int no_data_found = 0x7f1401a5;
        public static int no_data_is_found = 0x7f1401a6;
        public static int no_existing_building = 0x7f1401a7;
        public static int no_existing_member_found = 0x7f1401a8;
        public static int no_family_found = 0x7f1401a9;
        public static int no_internet = 0x7f1401aa;
        public static int no_member_found = 0x7f1401ab;
        public static int no_option_available = 0x7f1401ac;
        public static int no_question_found = 0x7f1401ad;
        public static int no_resp_data_is_found = 0x7f1401ae;
        public static int no_selection = 0x7f1401af;
        public static int no_survey_found = 0x7f1401b0;
        public static int no_survey_found_to_upld = 0x7f1401b1;
        public static int open_nav = 0x7f1401b2;
        public static int option_selected = 0x7f1401b3;
        public static int pass_book = 0x7f1401b4;
        public static int pass_not_match = 0x7f1401b5;
        public static int path_search = 0x7f1401bb;
        public static int pattern_dashed = 0x7f1401bc;
        public static int pattern_dotted = 0x7f1401bd;
        public static int pattern_mixed = 0x7f1401be;
        public static int pattern_solid = 0x7f1401bf;
        public static int pin_login = 0x7f1401c0;
        public static int pin_setup = 0x7f1401c1;
        public static int plz_answer_all_mandatory_ques = 0x7f1401c2;
        public static int plz_downloa_village_data = 0x7f1401c3;
        public static int plz_fill_address = 0x7f1401c4;
        public static int plz_fill_district = 0x7f1401c5;
        public static int plz_fill_pincode = 0x7f1401c6;
        public static int plz_select_deptt = 0x7f1401c7;
        public static int plz_select_role = 0x7f1401c8;
        public static int plz_select_status = 0x7f1401c9;
        public static int polygon_demo_description = 0x7f1401ca;
        public static int polygon_demo_details = 0x7f1401cb;
        public static int polygon_demo_label = 0x7f1401cc;
        public static int powered_by = 0x7f1401cd;
        public static int powered_by_hcl_foundation = 0x7f1401ce;
        public static int powered_by_technowell = 0x7f1401cf;
        public static int priority_high = 0x7f1401d0;
        public static int priority_low = 0x7f1401d1;
        public static int properties_australia_polygon = 0x7f1401d2;
        public static int question = 0x7f1401d3;
        public static int question_not_answered = 0x7f1401d4;
        public static int question_screen = 0x7f1401d5;
        public static int questions = 0x7f1401d6;
        public static int questions_data = 0x7f1401d7;
        public static int radio_button = 0x7f1401d8;
        public static int refresh_ = 0x7f1401d9;
        public static int relation_with_hoh = 0x7f1401da;
        public static int relation_with_hoh_ = 0x7f1401db;
        public static int relationship = 0x7f1401dc;
        public static int response_saved = 0x7f1401dd;
        public static int response_saved_member = 0x7f1401de;
        public static int response_submitted = 0x7f1401df;
        public static int response_submitted_member = 0x7f1401e0;
        public static int result_not_found = 0x7f1401e1;
        public static int save = 0x7f1401e2;
        public static int search = 0x7f1401e3;
        public static int security_content = 0x7f1401e8;
        public static int select_Occupation = 0x7f1401e9;
        public static int select_association = 0x7f1401ea;
        public static int select_beneficiary_category = 0x7f1401eb;
        public static int select_building = 0x7f1401ec;
        public static int select_crops_for_processing = 0x7f1401ed;
        public static int select_date = 0x7f1401ee;
        public static int select_dob = 0x7f1401ef;
        public static int select_ea_name = 0x7f1401f0;
        public static int select_education_level = 0x7f1401f1;
        public static int select_gender = 0x7f1401f2;
        public static int select_general_assets = 0x7f1401f3;
        public static int select_gp = 0x7f1401f4;
        public static int select_hospital_visit = 0x7f1401f5;
        public static int select_livestock_assets = 0x7f1401f6;
        public static int select_migration = 0x7f1401f7;
        public static int select_option = 0x7f1401f8;
        public static int select_options = 0x7f1401f9;
        public static int select_relationship = 0x7f1401fa;
        public static int select_village = 0x7f1401fb;
        public static int selected_item = 0x7f1401fc;
        public static int settings_ = 0x7f1401fd;
        public static int setup_pin_here = 0x7f1401fe;
        public static int show_locations = 0x7f1401ff;
        public static int signature_pad = 0x7f140202;
        public static int some_answers_not_submitted = 0x7f140203;
        public static int sort_by = 0x7f140204;
        public static int start_member_survey = 0x7f140205;
        public static int start_survey = 0x7f140206;
        public static int start_survey_on_this_building = 0x7f140207;
        public static int state = 0x7f140208;
        public static int states_data = 0x7f140209;
        public static int stroke_alpha = 0x7f14020b;
        public static int stroke_hue = 0x7f14020c;
        public static int stroke_joint_type = 0x7f14020d;
        public static int stroke_pattern = 0x7f14020e;
        public static int stroke_width = 0x7f14020f;
        public static int submit = 0x7f140210;
        public static int sure_to_clear_uuid = 0x7f140211;
        public static int sure_to_delete_record = 0x7f140212;
        public static int sure_to_delete_village_data = 0x7f140213;
        public static int sure_to_exit_form_screen = 0x7f140214;
        public static int sure_to_go_home = 0x7f140215;
        public static int sure_to_skip_dependency = 0x7f140216;
        public static int sure_to_upload = 0x7f140217;
        public static int survey = 0x7f140218;
        public static int survey_ = 0x7f140219;
        public static int survey_code = 0x7f14021a;
        public static int survey_data = 0x7f14021b;
        public static int survey_list = 0x7f14021c;
        public static int survey_not_belongs_to_village = 0x7f14021d;
        public static int survey_period = 0x7f14021e;
        public static int survey_reach = 0x7f14021f;
        public static int survey_running = 0x7f140220;
        public static int survey_type = 0x7f140221;
        public static int tamil = 0x7f140222;
        public static int target_date = 0x7f140223;
        public static int target_dates = 0x7f140224;
        public static int telgu = 0x7f140225;
        public static int title = 0x7f140226;
        public static int title_activity_side_menu_screen = 0x7f140227;
        public static int today = 0x7f140228;
        public static int today_task = 0x7f140229;
        public static int unauthenticated_user = 0x7f14022a;
        public static int update_building = 0x7f14022b;
        public static int upload_ = 0x7f14022c;
        public static int upload_data = 0x7f14022d;
        public static int upload_existing_building_s_members = 0x7f14022e;
        public static int upload_new_buildings_and_members = 0x7f14022f;
        public static int upload_survey_answer = 0x7f140230;
        public static int verify = 0x7f140231;
        public static int verify_and_login = 0x7f140232;
        public static int verify_otp = 0x7f140233;
        public static int view_booklet = 0x7f140234;
        public static int view_details = 0x7f140235;
        public static int view_on_map = 0x7f140236;
        public static int view_response = 0x7f140237;
        public static int village_data = 0x7f140238;
        public static int village_data_deleted = 0x7f140239;
        public static int village_data_exists = 0x7f14023a;
        public static int village_profile = 0x7f14023b;
        public static int wrong_pin = 0x7f14023c;
        public static int yes = 0x7f14023d;
        public static int your_ans_saved = 0x7f14023e;
        public static int your_ans_submitted = 0x7f14023f;
        public static int your_pin_here = 0x7f140240;
        public static int elec_station = 0x7f140241;
        public static int govt_sch = 0x7f140242;
        public static int others = 0x7f140243;
        public static int petrol_pump = 0x7f140244;
        public static int police_Stn = 0x7f140245;
        public static int pond = 0x7f140246;
        public static int post_office = 0x7f140247;
        public static int pub_toilet = 0x7f140248;
        public static int public_water_supply = 0x7f140249;
        public static int pvt_sch = 0x7f14024a;
        public static int religious_building = 0x7f14024b;
        public static int residential = 0x7f14024c;
        public static int samuday = 0x7f14024d;
        public static int shop = 0x7f14024e;
        public static int under_construction = 0x7f14024f;
        public static int vacant = 0x7f140250;
        public static int veterinary_hos = 0x7f140251;

        private string() {}
    }

    public static final class style {
        public static int AppEditTextStyle = 0x7f15000b;
        public static int AppTheme = 0x7f15000c;
        public static int AppTheme_Dialog = 0x7f15000d;
        public static int AppThemeParent = 0x7f15000e;
        public static int AppThemeParentNoToolbar = 0x7f15000f;
        public static int AppThemeParentNoToolbar_AppBarOverlay = 0x7f150010;
        public static int AppThemeParentNoToolbar_NoActionBar = 0x7f150011;
        public static int AppThemeParentNoToolbar_PopupOverlay = 0x7f150012;
        public static int AppThemeParentToolbar = 0x7f150013;
        public static int BaseAppTheme = 0x7f15012b;
        public static int Base_ToolbarStyle = 0x7f15012c;
        public static int Base_ToolbarTheme = 0x7f15012d;
        public static int CalendarCard = 0x7f15012e;
        public static int CalendarCard_CellTextView = 0x7f15012f;
        public static int CalendarCard_Day = 0x7f150130;
        public static int CustomDialogAnimation = 0x7f150134;
        public static int CustomHintTextAppearance = 0x7f150135;
        public static int DateText = 0x7f150136;
        public static int DialogAnimation = 0x7f150138;
        public static int DialogFragmentTheme = 0x7f150139;
        public static int DialogTheme = 0x7f15013a;
        public static int PopupAnimation = 0x7f150163;
        public static int RobotoBoldTextAppearance = 0x7f150164;
        public static int ShapeAppearanceOverlayExtended = 0x7f1501d1;
        public static int TabStyle = 0x7f1501d2;
        public static int TextStyle = 0x7f150269;
        public static int ThemeOverlay_SearchView = 0x7f15034e;
        public static int Theme_BMMS = 0x7f150280;
        public static int Theme_NavigationDrawer = 0x7f1502d4;
        public static int Widget_Custom_TextInputLayout_OutlinedBox = 0x7f15039a;
        public static int btn_bbtn_blue = 0x7f1504f0;
        public static int btn_bbtn_red = 0x7f1504f1;
        public static int btn_bbtn_white = 0x7f1504f2;
        public static int til_meet = 0x7f1504f3;

        private style() {}
    }

    public static final class styleable {
        public static int AnimateCheckBox_animDuration = 0x00000000;
        public static int AnimateCheckBox_checkedColor = 0x00000001;
        public static int AnimateCheckBox_lineColor = 0x00000002;
        public static int AnimateCheckBox_lineWidth = 0x00000003;
        public static int AnimateCheckBox_unCheckColor = 0x00000004;

        public static int[] AnimateCheckBox = {
            0x7f040039,
            0x7f0400d2,
            0x7f040370,
            0x7f040373,
            0x7f040644
        };

        public static int AnimatedCheckBox_border_stroke_width = 0x00000000;
        public static int AnimatedCheckBox_color_checked = 0x00000001;
        public static int AnimatedCheckBox_color_tick = 0x00000002;
        public static int AnimatedCheckBox_color_unchecked = 0x00000003;
        public static int AnimatedCheckBox_color_unchecked_stroke = 0x00000004;
        public static int AnimatedCheckBox_duration = 0x00000005;
        public static int AnimatedCheckBox_small_tick = 0x00000006;
        public static int AnimatedCheckBox_tick_stroke_width = 0x00000007;

        public static int[] AnimatedCheckBox = {
            0x7f040089,
            0x7f040160,
            0x7f040161,
            0x7f040162,
            0x7f040163,
            0x7f0401ea,
            0x7f040514,
            0x7f0405f2
        };

        public static int CircleView_circleColor = 0x00000000;
        public static int CircleView_circleDrawOnlystroke = 0x00000001;
        public static int CircleView_circleRadius = 0x00000002;
        public static int CircleView_circleStrokeWidth = 0x00000003;

        public static int[] CircleView = {
            0x7f0400f0,
            0x7f0400f2,
            0x7f0400f3,
            0x7f0400f4
        };

        public static int ColorArcProgressBar_back_color = 0x00000000;
        public static int ColorArcProgressBar_back_width = 0x00000001;
        public static int ColorArcProgressBar_current_value = 0x00000002;
        public static int ColorArcProgressBar_front_color1 = 0x00000003;
        public static int ColorArcProgressBar_front_color2 = 0x00000004;
        public static int ColorArcProgressBar_front_color3 = 0x00000005;
        public static int ColorArcProgressBar_front_width = 0x00000006;
        public static int ColorArcProgressBar_is_need_content = 0x00000007;
        public static int ColorArcProgressBar_is_need_dial = 0x00000008;
        public static int ColorArcProgressBar_is_need_title = 0x00000009;
        public static int ColorArcProgressBar_is_need_unit = 0x0000000a;
        public static int ColorArcProgressBar_max_value = 0x0000000b;
        public static int ColorArcProgressBar_string_title = 0x0000000c;
        public static int ColorArcProgressBar_string_unit = 0x0000000d;
        public static int ColorArcProgressBar_total_engle = 0x0000000e;

        public static int[] ColorArcProgressBar = {
            0x7f040053,
            0x7f040054,
            0x7f0401a6,
            0x7f040291,
            0x7f040292,
            0x7f040293,
            0x7f040294,
            0x7f0402ec,
            0x7f0402ed,
            0x7f0402ee,
            0x7f0402ef,
            0x7f0403d5,
            0x7f040541,
            0x7f040542,
            0x7f040614
        };

        public static int CreditCheckView_bad_color = 0x00000000;
        public static int CreditCheckView_best_color = 0x00000001;
        public static int CreditCheckView_default_credit_num = 0x00000002;
        public static int CreditCheckView_good_color = 0x00000003;
        public static int CreditCheckView_is_change_color = 0x00000004;
        public static int CreditCheckView_max_credit_num = 0x00000005;
        public static int CreditCheckView_medium_color = 0x00000006;
        public static int CreditCheckView_normal_color = 0x00000007;
        public static int CreditCheckView_pointer_color = 0x00000008;
        public static int CreditCheckView_tiptop_color = 0x00000009;

        public static int[] CreditCheckView = {
            0x7f040060,
            0x7f040084,
            0x7f0401c3,
            0x7f040298,
            0x7f0402eb,
            0x7f0403d4,
            0x7f0403d9,
            0x7f040461,
            0x7f040494,
            0x7f0405f6
        };

        public static int[] ExpandableItemView = {
            0x01010095,
            0x010100c4,
            0x7f04003f,
            0x7f040118,
            0x7f040119,
            0x7f040226,
            0x7f040227,
            0x7f040374,
            0x7f0404b8,
            0x7f0404b9,
            0x7f0404ba,
            0x7f0404ff,
            0x7f0405f7,
            0x7f040607
        };

        public static int ExpandableItemView_android_orientation = 0x00000001;
        public static int ExpandableItemView_android_textSize = 0x00000000;
        public static int ExpandableItemView_animation_duration = 0x00000002;
        public static int ExpandableItemView_collapsed_icon = 0x00000003;
        public static int ExpandableItemView_collapsed_icon_tint = 0x00000004;
        public static int ExpandableItemView_expanded_icon = 0x00000005;
        public static int ExpandableItemView_expanded_icon_tint = 0x00000006;
        public static int ExpandableItemView_line_color = 0x00000007;
        public static int ExpandableItemView_recycler_layout_manager = 0x00000008;
        public static int ExpandableItemView_recycler_padding = 0x00000009;
        public static int ExpandableItemView_recycler_span_count = 0x0000000a;
        public static int ExpandableItemView_show_view_line = 0x0000000b;
        public static int ExpandableItemView_title = 0x0000000c;
        public static int ExpandableItemView_title_color = 0x0000000d;

        public static int[] ExpandableRecyclerView = {
            0x7f040310,
            0x7f040508
        };

        public static int ExpandableRecyclerView_keepExpandCollapseState = 0x00000000;
        public static int ExpandableRecyclerView_singleExpandItem = 0x00000001;

        public static int[] Pinview = {
            0x7f0401a9,
            0x7f04028d,
            0x7f0402b7,
            0x7f0402e5,
            0x7f04047d,
            0x7f04048a,
            0x7f04048b,
            0x7f04048c,
            0x7f04048d,
            0x7f040521,
            0x7f0405d1
        };

        public static int Pinview_cursorVisible = 0x00000000;
        public static int Pinview_forceKeyboard = 0x00000001;
        public static int Pinview_hint = 0x00000002;
        public static int Pinview_inputType = 0x00000003;
        public static int Pinview_password = 0x00000004;
        public static int Pinview_pinBackground = 0x00000005;
        public static int Pinview_pinHeight = 0x00000006;
        public static int Pinview_pinLength = 0x00000007;
        public static int Pinview_pinWidth = 0x00000008;
        public static int Pinview_splitWidth = 0x00000009;
        public static int Pinview_textSize = 0x0000000a;

        public static int[] SlidingLoader = {
            0x7f04050d,
            0x7f04050e,
            0x7f04050f,
            0x7f040510,
            0x7f040511,
            0x7f040512,
            0x7f040513
        };

        public static int SlidingLoader_slidingloader_animDur = 0x00000000;
        public static int SlidingLoader_slidingloader_distanceToMove = 0x00000001;
        public static int SlidingLoader_slidingloader_dotsDist = 0x00000002;
        public static int SlidingLoader_slidingloader_dotsRadius = 0x00000003;
        public static int SlidingLoader_slidingloader_firstDotColor = 0x00000004;
        public static int SlidingLoader_slidingloader_secondDotColor = 0x00000005;
        public static int SlidingLoader_slidingloader_thirdDotColor = 0x00000006;

        public static int[] TextAppearance = {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x01010585,
            0x7f04027f,
            0x7f040289,
            0x7f040585,
            0x7f0405cc
        };

        public static int TextAppearance_android_fontFamily = 0x0000000a;
        public static int TextAppearance_android_shadowColor = 0x00000006;
        public static int TextAppearance_android_shadowDx = 0x00000007;
        public static int TextAppearance_android_shadowDy = 0x00000008;
        public static int TextAppearance_android_shadowRadius = 0x00000009;
        public static int TextAppearance_android_textColor = 0x00000003;
        public static int TextAppearance_android_textColorHint = 0x00000004;
        public static int TextAppearance_android_textColorLink = 0x00000005;
        public static int TextAppearance_android_textFontWeight = 0x0000000b;
        public static int TextAppearance_android_textSize = 0x00000000;
        public static int TextAppearance_android_textStyle = 0x00000002;
        public static int TextAppearance_android_typeface = 0x00000001;
        public static int TextAppearance_fontFamily = 0x0000000c;
        public static int TextAppearance_fontVariationSettings = 0x0000000d;
        public static int TextAppearance_textAllCaps = 0x0000000e;
        public static int TextAppearance_textLocale = 0x0000000f;

        public static int[] ToggleButton = {
            0x7f04057b,
            0x7f04057c,
            0x7f04057d,
            0x7f04057e,
            0x7f04057f,
            0x7f040580,
            0x7f040581
        };

        public static int ToggleButton_tbAnimate = 0x00000000;
        public static int ToggleButton_tbAsDefaultOn = 0x00000001;
        public static int ToggleButton_tbBorderWidth = 0x00000002;
        public static int ToggleButton_tbOffBorderColor = 0x00000003;
        public static int ToggleButton_tbOffColor = 0x00000004;
        public static int ToggleButton_tbOnColor = 0x00000005;
        public static int ToggleButton_tbSpotColor = 0x00000006;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f170000;
        public static int data_extraction_rules = 0x7f170001;
        public static int network_security_config = 0x7f170006;
        public static int provider_paths = 0x7f170007;

        private xml() {}
    }
}
