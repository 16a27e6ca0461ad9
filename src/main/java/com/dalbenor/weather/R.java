package com.dalbenor.weather;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_layout_bottom_out = 2130771980;
        public static final int anim_trans_from_bottom = 2130771983;

        private anim() {}
    }

    public static final class attr {
        public static final int altv_align = 2130968624;
        public static final int background_color = 2130968655;
        public static final int bottomRadius = 2130968689;
        public static final int centered = 2130968737;
        public static final int clipPadding = 2130968814;
        public static final int cornerBottomLeft = 2130968938;
        public static final int cornerBottomRight = 2130968939;
        public static final int cornerTopLeft = 2130968951;
        public static final int cornerTopRight = 2130968952;
        public static final int cornersRadius = 2130968954;
        public static final int fadeDelay = 2130969075;
        public static final int fadeLength = 2130969076;
        public static final int fades = 2130969077;
        public static final int fillColor = 2130969083;
        public static final int flChildSpacing = 2130969086;
        public static final int flChildSpacingForLastRow = 2130969087;
        public static final int flFlow = 2130969088;
        public static final int flMaxRows = 2130969089;
        public static final int flMinChildSpacing = 2130969090;
        public static final int flRowSpacing = 2130969091;
        public static final int flRowVerticalGravity = 2130969092;
        public static final int flRtl = 2130969093;
        public static final int fontType = 2130969133;
        public static final int footerColor = 2130969136;
        public static final int footerIndicatorHeight = 2130969137;
        public static final int footerIndicatorStyle = 2130969138;
        public static final int footerIndicatorUnderlinePadding = 2130969139;
        public static final int footerLineHeight = 2130969140;
        public static final int footerPadding = 2130969141;
        public static final int gapWidth = 2130969146;
        public static final int gradientNormalCenterColor = 2130969149;
        public static final int gradientNormalEndColor = 2130969150;
        public static final int gradientNormalStartColor = 2130969151;
        public static final int gradientOrientation = 2130969152;
        public static final int gradientPressedCenterColor = 2130969153;
        public static final int gradientPressedEndColor = 2130969154;
        public static final int gradientPressedStartColor = 2130969155;
        public static final int hi_bgColor = 2130969167;
        public static final int hi_indicatorColor = 2130969168;
        public static final int inputLength = 2130969215;
        public static final int isGroupFirstItem = 2130969218;
        public static final int isRequired = 2130969222;
        public static final int isShowCancelButton = 2130969223;
        public static final int itemInputHint = 2130969234;
        public static final int itemTitle = 2130969255;
        public static final int linePosition = 2130969351;
        public static final int lineWidth = 2130969355;
        public static final int line_interval = 2130969356;
        public static final int min_point_height = 2130969438;
        public static final int optionType = 2130969496;
        public static final int pageColor = 2130969507;
        public static final int pb_animDuration = 2130969520;
        public static final int pb_lineColor = 2130969521;
        public static final int pb_lineSize = 2130969522;
        public static final int priceUnit = 2130969547;
        public static final int radius = 2130969573;
        public static final int searchBoxStrokeColor = 2130969602;
        public static final int searchButtonTextColor = 2130969603;
        public static final int searchHint = 2130969604;
        public static final int selectedBold = 2130969611;
        public static final int selectedColor = 2130969612;
        public static final int shape = 2130969616;
        public static final int showPriceExplain = 2130969629;
        public static final int snap = 2130969642;
        public static final int solidNormal = 2130969643;
        public static final int solidPressed = 2130969644;
        public static final int spacing = 2130969645;
        public static final int strokeColor = 2130969737;
        public static final int strokeWidth = 2130969738;
        public static final int titlePadding = 2130969919;
        public static final int topPadding = 2130969936;
        public static final int topRadius = 2130969937;
        public static final int unselectedColor = 2130969977;
        public static final int vpiCirclePageIndicatorStyle = 2130969994;
        public static final int vpiIconPageIndicatorStyle = 2130969995;
        public static final int vpiLinePageIndicatorStyle = 2130969996;
        public static final int vpiTabPageIndicatorStyle = 2130969997;
        public static final int vpiTitlePageIndicatorStyle = 2130969998;
        public static final int vpiUnderlinePageIndicatorStyle = 2130969999;

        private attr() {}
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 2131034114;
        public static final int default_circle_indicator_snap = 2131034115;
        public static final int default_line_indicator_centered = 2131034116;
        public static final int default_title_indicator_selected_bold = 2131034117;
        public static final int default_underline_indicator_fades = 2131034118;

        private bool() {}
    }

    public static final class color {
        public static final int app_color_f6 = 2131099677;
        public static final int back_white = 2131099678;
        public static final int black = 2131099686;
        public static final int c_000000_80 = 2131099700;
        public static final int c_05C868 = 2131099701;
        public static final int c_1A25AA61 = 2131099702;
        public static final int c_222222 = 2131099703;
        public static final int c_268252 = 2131099704;
        public static final int c_2B6AE2 = 2131099705;
        public static final int c_31C8D2 = 2131099706;
        public static final int c_333333 = 2131099707;
        public static final int c_3ADAE4 = 2131099708;
        public static final int c_3D3939 = 2131099709;
        public static final int c_43D161 = 2131099710;
        public static final int c_494C49 = 2131099711;
        public static final int c_4B7FF7 = 2131099712;
        public static final int c_555555 = 2131099713;
        public static final int c_656565 = 2131099714;
        public static final int c_666666 = 2131099715;
        public static final int c_6676FF = 2131099716;
        public static final int c_888888 = 2131099717;
        public static final int c_999999 = 2131099718;
        public static final int c_ACACAC = 2131099719;
        public static final int c_B325AA61 = 2131099720;
        public static final int c_B3B3B3 = 2131099721;
        public static final int c_BDFED3 = 2131099722;
        public static final int c_BFBFBF = 2131099723;
        public static final int c_C1C1C1 = 2131099724;
        public static final int c_DDDDDD = 2131099725;
        public static final int c_E1E1E1 = 2131099726;
        public static final int c_E2E4F9 = 2131099727;
        public static final int c_E4E4E4 = 2131099728;
        public static final int c_E4E8FF = 2131099729;
        public static final int c_E8E6E6 = 2131099730;
        public static final int c_ECECEC = 2131099731;
        public static final int c_EEE6FF = 2131099732;
        public static final int c_EEEEEE = 2131099733;
        public static final int c_F0F0F0 = 2131099734;
        public static final int c_F2F2F2 = 2131099735;
        public static final int c_F4F4F4 = 2131099736;
        public static final int c_F8F8F8 = 2131099737;
        public static final int c_FAFAFA = 2131099738;
        public static final int c_FECCBD = 2131099739;
        public static final int c_FF9342 = 2131099740;
        public static final int c_FF9A0A = 2131099741;
        public static final int c_aaaaaa = 2131099742;
        public static final int c_bbbbbb = 2131099743;
        public static final int c_e6e6e6 = 2131099744;
        public static final int c_ff8933 = 2131099745;
        public static final int c_ff9800 = 2131099746;
        public static final int city_picker_dialog_tab_color = 2131099836;
        public static final int city_picker_item_select_color = 2131099837;
        public static final int city_picker_item_select_text_color = 2131099838;
        public static final int city_picker_tab_text_color = 2131099839;
        public static final int color_00C853 = 2131099840;
        public static final int color_25AA61 = 2131099841;
        public static final int color_2DB568 = 2131099842;
        public static final int color_59BB65 = 2131099843;
        public static final int color_63C56D = 2131099844;
        public static final int color_666 = 2131099845;
        public static final int color_695B5B = 2131099846;
        public static final int color_999 = 2131099847;
        public static final int color_A1A2A3 = 2131099848;
        public static final int color_E7F6E9 = 2131099849;
        public static final int color_ED9917 = 2131099850;
        public static final int color_F5222D = 2131099851;
        public static final int color_FBC02D = 2131099852;
        public static final int color_FF878787 = 2131099853;
        public static final int color_FF9700 = 2131099854;
        public static final int color_FFDBE0 = 2131099855;
        public static final int color_FFE3CF = 2131099856;
        public static final int color_FFF9C4 = 2131099857;
        public static final int color_badge = 2131099858;
        public static final int color_ccc = 2131099859;
        public static final int color_f5f5f5 = 2131099860;
        public static final int color_line = 2131099861;
        public static final int color_rain_12_hour_chart = 2131099862;
        public static final int color_sun_12_hour_chart = 2131099863;
        public static final int color_theme = 2131099864;
        public static final int common_confirm_text_color = 2131099875;
        public static final int community_banner_normal_color = 2131099888;
        public static final int consult_text_dark_color = 2131099889;
        public static final int dark_blue = 2131099973;
        public static final int default_circle_indicator_fill_color = 2131099974;
        public static final int default_circle_indicator_page_color = 2131099975;
        public static final int default_circle_indicator_stroke_color = 2131099976;
        public static final int default_line_indicator_selected_color = 2131099977;
        public static final int default_line_indicator_unselected_color = 2131099978;
        public static final int default_title_indicator_footer_color = 2131099979;
        public static final int default_title_indicator_selected_color = 2131099980;
        public static final int default_title_indicator_text_color = 2131099981;
        public static final int default_underline_indicator_selected_color = 2131099982;
        public static final int disaster_text_color = 2131100026;
        public static final int expert_detail_color = 2131100029;
        public static final int expert_num_text_color = 2131100030;
        public static final int farm_divider_color = 2131100031;
        public static final int farm_shadow_color = 2131100032;
        public static final int farm_water_color = 2131100033;
        public static final int farm_yj_grid_time_bg_color = 2131100034;
        public static final int farm_yj_grid_time_text_color = 2131100035;
        public static final int gray = 2131100039;
        public static final int gray_dedede = 2131100042;
        public static final int gray_f7f7f7 = 2131100043;
        public static final int green = 2131100044;
        public static final int gt_blue = 2131100045;
        public static final int ic_launcher_background = 2131100048;
        public static final int indicator_unselect_color = 2131100049;
        public static final int light_text_color = 2131100056;
        public static final int line_back_dark = 2131100058;
        public static final int line_color = 2131100059;
        public static final int main_tab_text_color = 2131100376;
        public static final int purple_200 = 2131100598;
        public static final int purple_500 = 2131100599;
        public static final int purple_700 = 2131100600;
        public static final int red = 2131100603;
        public static final int release_hint = 2131100605;
        public static final int search_light_un_color = 2131100614;
        public static final int slategray = 2131100619;
        public static final int start_color = 2131100622;
        public static final int switch_role_text_color = 2131100624;
        public static final int teal_200 = 2131100631;
        public static final int teal_700 = 2131100632;
        public static final int transparent_50 = 2131100649;
        public static final int vpi__background_holo_dark = 2131100680;
        public static final int vpi__background_holo_light = 2131100681;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100682;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131100683;
        public static final int vpi__bright_foreground_holo_dark = 2131100684;
        public static final int vpi__bright_foreground_holo_light = 2131100685;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100686;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131100687;
        public static final int vpi__dark_theme = 2131100688;
        public static final int vpi__light_theme = 2131100689;
        public static final int weather_text_color = 2131100690;
        public static final int white = 2131100691;
        public static final int white_20 = 2131100692;
        public static final int white_80 = 2131100693;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int badge_text_horizontal_edge_offset = 2131165269;
        public static final int badge_text_vertical_edge_offset = 2131165270;
        public static final int default_circle_indicator_radius = 2131165381;
        public static final int default_circle_indicator_stroke_width = 2131165382;
        public static final int default_line_indicator_gap_width = 2131165384;
        public static final int default_line_indicator_line_width = 2131165385;
        public static final int default_line_indicator_stroke_width = 2131165386;
        public static final int default_title_indicator_clip_padding = 2131165387;
        public static final int default_title_indicator_footer_indicator_height = 2131165388;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165389;
        public static final int default_title_indicator_footer_line_height = 2131165390;
        public static final int default_title_indicator_footer_padding = 2131165391;
        public static final int default_title_indicator_text_size = 2131165392;
        public static final int default_title_indicator_title_padding = 2131165393;
        public static final int default_title_indicator_top_padding = 2131165394;
        public static final int dp_12 = 2131165446;
        public static final int dp_16 = 2131165447;
        public static final int publish_option_height = 2131165878;

        private dimen() {}
    }

    public static final class drawable {
        public static final int album_source_select_dialog_bg = 2131230810;
        public static final int bg_change_area_shape = 2131230816;
        public static final int bg_demand = 2131230817;
        public static final int bg_divider_transparent_10dp = 2131230818;
        public static final int bg_divider_white5 = 2131230819;
        public static final int bg_dynamic = 2131230820;
        public static final int bg_farm_choose = 2131230821;
        public static final int bg_home2 = 2131230823;
        public static final int bg_home_1 = 2131230824;
        public static final int bg_home_2 = 2131230825;
        public static final int bg_home_3 = 2131230826;
        public static final int bg_main_act_bottom = 2131230827;
        public static final int bg_message_tab_shape = 2131230828;
        public static final int bg_my_head = 2131230829;
        public static final int bg_nong_ji_zi_xun = 2131230830;
        public static final int bg_nong_qing_zhang_shi = 2131230831;
        public static final int bg_quick_ask_button = 2131230832;
        public static final int bg_quick_entrance_set_item = 2131230833;
        public static final int bg_quick_entrance_set_item2 = 2131230834;
        public static final int bg_round_input = 2131230835;
        public static final int bg_shi_yi_du = 2131230836;
        public static final int bg_switch_role_farmers = 2131230837;
        public static final int bg_switch_role_item = 2131230838;
        public static final int bg_switch_role_machinery = 2131230839;
        public static final int bg_tab1_head = 2131230840;
        public static final int bg_tab2_head = 2131230841;
        public static final int bg_tab2_head_checked = 2131230842;
        public static final int bg_tab2_head_unchecked = 2131230843;
        public static final int bg_tab3_head = 2131230844;
        public static final int bg_tab4_head = 2131230845;
        public static final int bg_upgrade = 2131230846;
        public static final int bg_yujing = 2131230847;
        public static final int button_up = 2131230861;
        public static final int city_picker_tab_indicator = 2131231015;
        public static final int cp_overlay_bg = 2131231123;
        public static final int default_round_head = 2131231126;
        public static final int dingwei = 2131231133;
        public static final int disaster_item_bg = 2131231134;
        public static final int farm_fxyj = 2131231137;
        public static final int farm_sydyj = 2131231138;
        public static final int ic_add_image = 2131231145;
        public static final int ic_back_white = 2131231148;
        public static final int ic_city_select_flag = 2131231151;
        public static final int ic_city_select_location_refresh = 2131231152;
        public static final int ic_consult_detail_collect = 2131231156;
        public static final int ic_consult_detail_like = 2131231157;
        public static final int ic_dashboard_black_24dp = 2131231159;
        public static final int ic_date_time = 2131231160;
        public static final int ic_expert = 2131231163;
        public static final int ic_farm_hot_news = 2131231164;
        public static final int ic_farm_hot_news_more = 2131231165;
        public static final int ic_farm_info = 2131231166;
        public static final int ic_farm_video = 2131231167;
        public static final int ic_farmers = 2131231168;
        public static final int ic_farmers_disable = 2131231169;
        public static final int ic_farming_suggest = 2131231170;
        public static final int ic_farming_zhidao1 = 2131231171;
        public static final int ic_farming_zhidao2 = 2131231172;
        public static final int ic_home_black_24dp = 2131231174;
        public static final int ic_item_delete = 2131231175;
        public static final int ic_launcher_background = 2131231177;
        public static final int ic_launcher_foreground = 2131231178;
        public static final int ic_location = 2131231179;
        public static final int ic_machinery_operator = 2131231183;
        public static final int ic_machinery_operator_disable = 2131231184;
        public static final int ic_nczysyd = 2131231197;
        public static final int ic_notifications_black_24dp = 2131231198;
        public static final int ic_nqjcyb = 2131231199;
        public static final int ic_publish_add_image = 2131231206;
        public static final int ic_qa = 2131231207;
        public static final int ic_qxzh = 2131231208;
        public static final int ic_qxzh_location = 2131231209;
        public static final int ic_qxzh_remark = 2131231210;
        public static final int ic_qxzh_right_arrow = 2131231211;
        public static final int ic_round_close = 2131231212;
        public static final int ic_video_play = 2131231217;
        public static final int ic_warning_arrow = 2131231229;
        public static final int ic_weather_disaster_img_add = 2131231230;
        public static final int icon_1_juzi = 2131231231;
        public static final int icon_1_lajiao = 2131231232;
        public static final int icon_1_pingguo = 2131231233;
        public static final int icon_1_youcai = 2131231234;
        public static final int icon_add_quick_entrance = 2131231235;
        public static final int icon_app = 2131231236;
        public static final int icon_app_launcher = 2131231237;
        public static final int icon_article_input_msg = 2131231238;
        public static final int icon_article_input_pen = 2131231239;
        public static final int icon_article_share = 2131231240;
        public static final int icon_article_star = 2131231241;
        public static final int icon_article_star_p = 2131231242;
        public static final int icon_article_zan = 2131231243;
        public static final int icon_article_zan_p = 2131231244;
        public static final int icon_back = 2131231245;
        public static final int icon_back_up = 2131231246;
        public static final int icon_change_select = 2131231247;
        public static final int icon_change_unselect = 2131231248;
        public static final int icon_circle_close = 2131231249;
        public static final int icon_close_dialog = 2131231250;
        public static final int icon_consult_hit_eye = 2131231251;
        public static final int icon_consult_zan = 2131231252;
        public static final int icon_consult_zan_p = 2131231253;
        public static final int icon_create_dynamic_add = 2131231254;
        public static final int icon_create_dynamic_warning = 2131231255;
        public static final int icon_create_feedback = 2131231256;
        public static final int icon_crop_del = 2131231257;
        public static final int icon_cropland = 2131231258;
        public static final int icon_cropland_del = 2131231259;
        public static final int icon_default_avatar = 2131231260;
        public static final int icon_dialog_close = 2131231261;
        public static final int icon_dialog_close_c = 2131231262;
        public static final int icon_down_arrow = 2131231263;
        public static final int icon_dynamic_create = 2131231264;
        public static final int icon_farm_add = 2131231265;
        public static final int icon_farm_choose = 2131231266;
        public static final int icon_farm_dizhi = 2131231267;
        public static final int icon_farm_empty = 2131231268;
        public static final int icon_farm_phone = 2131231269;
        public static final int icon_farm_plant_1 = 2131231270;
        public static final int icon_farm_plant_2 = 2131231271;
        public static final int icon_farm_plant_down_arrow = 2131231272;
        public static final int icon_farm_time = 2131231273;
        public static final int icon_filter_down = 2131231274;
        public static final int icon_filter_up = 2131231275;
        public static final int icon_home_add = 2131231276;
        public static final int icon_home_down = 2131231277;
        public static final int icon_home_farm_1 = 2131231278;
        public static final int icon_home_farm_2 = 2131231279;
        public static final int icon_home_farm_3 = 2131231280;
        public static final int icon_home_humidity = 2131231281;
        public static final int icon_home_location = 2131231282;
        public static final int icon_home_more_1 = 2131231283;
        public static final int icon_home_more_2 = 2131231284;
        public static final int icon_home_more_3 = 2131231285;
        public static final int icon_home_up = 2131231286;
        public static final int icon_home_water = 2131231287;
        public static final int icon_home_wind = 2131231288;
        public static final int icon_item_commit = 2131231289;
        public static final int icon_item_commit1 = 2131231290;
        public static final int icon_item_del = 2131231291;
        public static final int icon_item_del1 = 2131231292;
        public static final int icon_item_more = 2131231293;
        public static final int icon_item_praise = 2131231294;
        public static final int icon_item_praise1 = 2131231295;
        public static final int icon_item_time = 2131231296;
        public static final int icon_login_close = 2131231297;
        public static final int icon_login_tbm = 2131231298;
        public static final int icon_login_wx = 2131231299;
        public static final int icon_machine_del = 2131231300;
        public static final int icon_machine_edit = 2131231301;
        public static final int icon_machine_img = 2131231302;
        public static final int icon_main_tab3_quick1 = 2131231303;
        public static final int icon_main_tab3_quick2 = 2131231304;
        public static final int icon_main_tab3_wen = 2131231305;
        public static final int icon_market_add = 2131231306;
        public static final int icon_my_about = 2131231307;
        public static final int icon_my_banben = 2131231308;
        public static final int icon_my_caozuo = 2131231309;
        public static final int icon_my_comment = 2131231310;
        public static final int icon_my_consult = 2131231311;
        public static final int icon_my_fav = 2131231312;
        public static final int icon_my_history = 2131231313;
        public static final int icon_my_jifen = 2131231314;
        public static final int icon_my_level = 2131231315;
        public static final int icon_my_nong = 2131231316;
        public static final int icon_my_nongji = 2131231317;
        public static final int icon_my_qingchuhuancun = 2131231318;
        public static final int icon_my_shenqingjilu = 2131231319;
        public static final int icon_my_shezhi = 2131231320;
        public static final int icon_my_yijian = 2131231321;
        public static final int icon_my_yijianfankui = 2131231322;
        public static final int icon_my_zan = 2131231323;
        public static final int icon_my_zone = 2131231324;
        public static final int icon_player_back = 2131231325;
        public static final int icon_player_detail_good = 2131231326;
        public static final int icon_player_detail_input = 2131231327;
        public static final int icon_player_detail_pen = 2131231328;
        public static final int icon_player_detail_star = 2131231329;
        public static final int icon_player_max = 2131231330;
        public static final int icon_publish_ask = 2131231331;
        public static final int icon_publish_dynamic = 2131231332;
        public static final int icon_quick_ask_warning = 2131231333;
        public static final int icon_register_selected = 2131231334;
        public static final int icon_register_unchecked = 2131231335;
        public static final int icon_search_clear = 2131231336;
        public static final int icon_share = 2131231337;
        public static final int icon_share_copy = 2131231338;
        public static final int icon_share_qq = 2131231339;
        public static final int icon_share_wx = 2131231340;
        public static final int icon_slider = 2131231341;
        public static final int icon_suggest_unvoice = 2131231342;
        public static final int icon_suggest_voice = 2131231343;
        public static final int icon_switch_close = 2131231344;
        public static final int icon_switch_open = 2131231345;
        public static final int icon_tab1_guanli = 2131231346;
        public static final int icon_tab1_top_1 = 2131231347;
        public static final int icon_tab1_top_2 = 2131231348;
        public static final int icon_tab1_top_3 = 2131231349;
        public static final int icon_tab1_top_4 = 2131231350;
        public static final int icon_tab1_top_5 = 2131231351;
        public static final int icon_tab1_top_6 = 2131231352;
        public static final int icon_tab1_top_7 = 2131231353;
        public static final int icon_tab1_top_8 = 2131231354;
        public static final int icon_tab2_farm_location = 2131231355;
        public static final int icon_tab2_farm_logo = 2131231356;
        public static final int icon_tab2_miao = 2131231357;
        public static final int icon_tab2_shu = 2131231358;
        public static final int icon_tab2_top_left_add = 2131231359;
        public static final int icon_tab3_attention = 2131231360;
        public static final int icon_tab3_follow = 2131231361;
        public static final int icon_tab3_message = 2131231362;
        public static final int icon_tab3_msg = 2131231363;
        public static final int icon_tab3_question = 2131231364;
        public static final int icon_tab4_daogu = 2131231365;
        public static final int icon_tab4_down = 2131231366;
        public static final int icon_tab4_ganju = 2131231367;
        public static final int icon_tab4_gongying = 2131231368;
        public static final int icon_tab4_laowu = 2131231369;
        public static final int icon_tab4_lujing = 2131231370;
        public static final int icon_tab4_luobo = 2131231371;
        public static final int icon_tab4_more = 2131231372;
        public static final int icon_tab4_more_1 = 2131231373;
        public static final int icon_tab4_nongji = 2131231374;
        public static final int icon_tab4_nongshe = 2131231375;
        public static final int icon_tab4_nongzi = 2131231376;
        public static final int icon_tab4_publish = 2131231377;
        public static final int icon_tab4_qita = 2131231378;
        public static final int icon_tab4_search = 2131231379;
        public static final int icon_tab4_select = 2131231380;
        public static final int icon_tab4_shucai = 2131231381;
        public static final int icon_tab4_up = 2131231382;
        public static final int icon_tab4_xianzao = 2131231383;
        public static final int icon_tab4_xuqiu = 2131231384;
        public static final int icon_tab4_youcai = 2131231385;
        public static final int icon_user_role_1 = 2131231386;
        public static final int icon_user_role_2 = 2131231387;
        public static final int icon_voice_auto = 2131231388;
        public static final int icon_voice_mute = 2131231389;
        public static final int icon_voice_off = 2131231390;
        public static final int icon_voice_on = 2131231391;
        public static final int icon_weather_arrow_down = 2131231392;
        public static final int icon_weather_location = 2131231393;
        public static final int icon_weather_shikuang = 2131231394;
        public static final int icon_weather_speed = 2131231395;
        public static final int icon_weather_sun = 2131231396;
        public static final int icon_weather_temp = 2131231397;
        public static final int icon_weather_test = 2131231398;
        public static final int icon_weather_wind = 2131231399;
        public static final int icon_xiajiantou = 2131231400;
        public static final int img = 2131231401;
        public static final int ke_jd_address_picker_baseline_clear_white_24dp = 2131231405;
        public static final int location_icon_move = 2131231411;
        public static final int seekbar_style_dance = 2131231562;
        public static final int selector_set_rule = 2131231566;
        public static final int selector_tab2_head_check = 2131231567;
        public static final int shape_city_hot_tem = 2131231569;
        public static final int shape_city_normal_bg = 2131231570;
        public static final int shape_full_tab_indicator = 2131231572;
        public static final int switch_role_checkbox = 2131231596;
        public static final int switch_role_checked = 2131231597;
        public static final int switch_role_unchecked = 2131231598;
        public static final int triangle_up = 2131231612;
        public static final int viewpager_indicator = 2131231636;
        public static final int vpi__tab_indicator = 2131231641;
        public static final int vpi__tab_selected_focused_holo = 2131231642;
        public static final int vpi__tab_selected_holo = 2131231643;
        public static final int vpi__tab_selected_pressed_holo = 2131231644;
        public static final int vpi__tab_unselected_focused_holo = 2131231645;
        public static final int vpi__tab_unselected_holo = 2131231646;
        public static final int vpi__tab_unselected_pressed_holo = 2131231647;
        public static final int weather_disaster_img_add = 2131231648;

        private drawable() {}
    }

    public static final class id {
        public static final int BL_TR = 2131296257;
        public static final int BOTTOM_TOP = 2131296260;
        public static final int BR_TL = 2131296261;
        public static final int LEFT_RIGHT = 2131296270;
        public static final int RIGHT_LEFT = 2131296274;
        public static final int TL_BR = 2131296281;
        public static final int TOP_BOTTOM = 2131296282;
        public static final int TR_BL = 2131296285;
        public static final int align = 2131296357;
        public static final int allComments = 2131296360;
        public static final int article_pager = 2131296369;
        public static final int auto = 2131296376;
        public static final int avp = 2131296382;
        public static final int avp_grow = 2131296383;
        public static final int back = 2131296384;
        public static final int badge_count_img = 2131296389;
        public static final int badge_drawable = 2131296390;
        public static final int bannerView = 2131296391;
        public static final int banner_indicator = 2131296392;
        public static final int banner_list = 2131296393;
        public static final int barchart = 2131296395;
        public static final int bc_disaster_title = 2131296404;
        public static final int bg_view = 2131296408;
        public static final int bold = 2131296414;
        public static final int bottom = 2131296415;
        public static final int bottomRoot = 2131296416;
        public static final int btnCancel = 2131296427;
        public static final int btnOnlineConsult = 2131296430;
        public static final int btnSubmit = 2131296431;
        public static final int btn_ok = 2131296440;
        public static final int buttonReset = 2131296450;
        public static final int center = 2131296461;
        public static final int chart_layout = 2131296469;
        public static final int checkView = 2131296488;
        public static final int chk_provision = 2131296496;
        public static final int city = 2131296499;
        public static final int city_level_tab = 2131296500;
        public static final int city_name = 2131296501;
        public static final int city_select_img = 2131296502;
        public static final int city_underline = 2131296503;
        public static final int clFiltrate = 2131296504;
        public static final int cl_3 = 2131296505;
        public static final int cl_password = 2131296506;
        public static final int cl_password_confirm = 2131296507;
        public static final int cl_peasant = 2131296508;
        public static final int cl_phone = 2131296509;
        public static final int cl_register_address = 2131296510;
        public static final int cl_register_role = 2131296511;
        public static final int cl_specialist = 2131296512;
        public static final int cl_username = 2131296513;
        public static final int cl_verification_code = 2131296514;
        public static final int close = 2131296520;
        public static final int commit_button = 2131296525;
        public static final int conent = 2131296527;
        public static final int contact_phone_item = 2131296537;
        public static final int container = 2131296539;
        public static final int content = 2131296540;
        public static final int content_layout = 2131296546;
        public static final int county = 2131296563;
        public static final int county_underline = 2131296564;
        public static final int course_pager = 2131296565;
        public static final int cpiAll = 2131296566;
        public static final int ctlConsult = 2131296569;
        public static final int ctlConsultEmpty = 2131296570;
        public static final int ctlExpert = 2131296571;
        public static final int ctlFarmEmpty = 2131296572;
        public static final int ctlFiltrate = 2131296573;
        public static final int ctlImg = 2131296574;
        public static final int ctlTab3Attention = 2131296575;
        public static final int ctlTab3MyMessage = 2131296576;
        public static final int ctlTab3Question = 2131296577;
        public static final int ctlVideo = 2131296578;
        public static final int ctlVideoMore = 2131296579;
        public static final int ctl_1 = 2131296580;
        public static final int ctl_2 = 2131296581;
        public static final int ctl_3 = 2131296582;
        public static final int ctl_4 = 2131296583;
        public static final int ctl_7 = 2131296584;
        public static final int ctl_login_wx = 2131296585;
        public static final int ctl_register = 2131296586;
        public static final int ctl_tab4_function = 2131296587;
        public static final int ctl_tab4_item1 = 2131296588;
        public static final int ctl_tab4_item2 = 2131296589;
        public static final int ctl_tab4_item2_2 = 2131296590;
        public static final int ctl_tab4_item_2 = 2131296591;
        public static final int ctl_tab4_middle_1 = 2131296592;
        public static final int ctl_tab4_middle_2 = 2131296593;
        public static final int ctl_tab4_middle_3 = 2131296594;
        public static final int ctl_tab4_opts = 2131296595;
        public static final int ctrDisaster = 2131296596;
        public static final int cvAttention = 2131296602;
        public static final int cvChannel = 2131296603;
        public static final int cvSearch = 2131296604;
        public static final int date_time_select = 2131296608;
        public static final int dayWeatherTrendView = 2131296610;
        public static final int detailInfoTitle = 2131296628;
        public static final int detail_info_edittext = 2131296629;
        public static final int divider = 2131296645;
        public static final int divider_1 = 2131296646;
        public static final int divider_2 = 2131296647;
        public static final int divider_3 = 2131296648;
        public static final int divider_4 = 2131296649;
        public static final int divider_5 = 2131296650;
        public static final int editMessage = 2131296666;
        public static final int editText = 2131296667;
        public static final int edt_search = 2131296673;
        public static final int end_date_item = 2131296681;
        public static final int etContent = 2131296685;
        public static final int etDisasterType = 2131296686;
        public static final int etFarmType = 2131296687;
        public static final int etName = 2131296688;
        public static final int etQuestion = 2131296689;
        public static final int et_introduce = 2131296690;
        public static final int et_login_password = 2131296691;
        public static final int et_login_password_confirm = 2131296692;
        public static final int et_login_phone = 2131296693;
        public static final int et_register_username = 2131296694;
        public static final int et_verification_code = 2131296695;
        public static final int expandBtn = 2131296697;
        public static final int expertRv = 2131296700;
        public static final int expert_info_root = 2131296701;
        public static final int explain = 2131296702;
        public static final int farmYjGridView = 2131296716;
        public static final int farmers_item = 2131296717;
        public static final int feedbackHeader = 2131296718;
        public static final int fiv = 2131296737;
        public static final int flContent = 2131296739;
        public static final int fl_perfect_information = 2131296740;
        public static final int ftSearchResult = 2131296784;
        public static final int gl_history_1 = 2131296787;
        public static final int gl_history_2 = 2131296788;
        public static final int gridview_hot_city = 2131296793;
        public static final int hIndicator = 2131296816;
        public static final int header_layout = 2131296817;
        public static final int heavy = 2131296819;
        public static final int home_container = 2131296823;
        public static final int hotArticle = 2131296826;
        public static final int hourWeatherTrendView = 2131296828;
        public static final int hour_tianqi = 2131296829;
        public static final int idFlowlayout = 2131296833;
        public static final int idFlowlayoutBcDisasterType = 2131296834;
        public static final int idFlowlayoutFarmType = 2131296835;
        public static final int idFlowlayoutQxDisasterType = 2131296836;
        public static final int image = 2131296841;
        public static final int imageRecyclerView = 2131296842;
        public static final int imageView = 2131296843;
        public static final int image_title = 2131296851;
        public static final int input = 2131296866;
        public static final int itemExperts3 = 2131296877;
        public static final int itemHead = 2131296878;
        public static final int item_1 = 2131296879;
        public static final int item_2 = 2131296880;
        public static final int item_3 = 2131296881;
        public static final int item_4 = 2131296882;
        public static final int item_5 = 2131296883;
        public static final int item_6 = 2131296884;
        public static final int item_cancel = 2131296885;
        public static final int item_home_container = 2131296887;
        public static final int item_layout = 2131296889;
        public static final int ivAreaClose = 2131296894;
        public static final int ivCaozuo = 2131296896;
        public static final int ivChangeSelect = 2131296897;
        public static final int ivClearHistory = 2131296898;
        public static final int ivClose = 2131296899;
        public static final int ivCloseBg = 2131296900;
        public static final int ivCollect = 2131296901;
        public static final int ivCollect1 = 2131296902;
        public static final int ivComments = 2131296903;
        public static final int ivConsult = 2131296904;
        public static final int ivCropDel = 2131296905;
        public static final int ivCropland = 2131296906;
        public static final int ivCurrentCrop2 = 2131296907;
        public static final int ivDayTQ = 2131296908;
        public static final int ivDayTQ1 = 2131296909;
        public static final int ivExpert1 = 2131296911;
        public static final int ivExpert2 = 2131296912;
        public static final int ivExpert3 = 2131296913;
        public static final int ivExpertAvatar = 2131296914;
        public static final int ivFarmPic = 2131296915;
        public static final int ivFav = 2131296916;
        public static final int ivGood = 2131296917;
        public static final int ivGood1 = 2131296918;
        public static final int ivGrow = 2131296919;
        public static final int ivHead = 2131296920;
        public static final int ivHourTQ = 2131296921;
        public static final int ivIcon = 2131296922;
        public static final int ivImg = 2131296924;
        public static final int ivItemImage = 2131296925;
        public static final int ivJifen = 2131296926;
        public static final int ivLine = 2131296927;
        public static final int ivLocalSwitch = 2131296928;
        public static final int ivMachine = 2131296929;
        public static final int ivMore = 2131296930;
        public static final int ivPlay = 2131296932;
        public static final int ivPlayBack = 2131296933;
        public static final int ivPlayCover = 2131296934;
        public static final int ivPlayFull = 2131296935;
        public static final int ivPlayState = 2131296936;
        public static final int ivPlayVoice = 2131296937;
        public static final int ivPublishImage = 2131296938;
        public static final int ivPushSwitch = 2131296939;
        public static final int ivRecommendSwitch = 2131296940;
        public static final int ivSearchBack = 2131296941;
        public static final int ivSearchClose = 2131296942;
        public static final int ivSet = 2131296943;
        public static final int ivShare = 2131296944;
        public static final int ivSignal = 2131296945;
        public static final int ivSignal1 = 2131296946;
        public static final int ivSpecialityClose = 2131296947;
        public static final int ivStorageSwitch = 2131296948;
        public static final int ivTab3Attention = 2131296949;
        public static final int ivTab3MyMessage = 2131296950;
        public static final int ivTab3Question = 2131296951;
        public static final int ivTake = 2131296952;
        public static final int ivTodayTemp = 2131296953;
        public static final int ivUpImage = 2131296954;
        public static final int ivUser = 2131296955;
        public static final int ivUserImage = 2131296956;
        public static final int ivVersionBg = 2131296957;
        public static final int ivVideo = 2131296958;
        public static final int ivVideoCover = 2131296959;
        public static final int ivYijian = 2131296960;
        public static final int iv_1_more = 2131296961;
        public static final int iv_2_more = 2131296962;
        public static final int iv_4_more = 2131296963;
        public static final int iv_back = 2131296964;
        public static final int iv_bottom = 2131296965;
        public static final int iv_close = 2131296966;
        public static final int iv_del = 2131296967;
        public static final int iv_forget_back = 2131296968;
        public static final int iv_home_avatar = 2131296969;
        public static final int iv_item = 2131296970;
        public static final int iv_item1 = 2131296971;
        public static final int iv_item2 = 2131296972;
        public static final int iv_item3 = 2131296973;
        public static final int iv_item5 = 2131296974;
        public static final int iv_item6 = 2131296975;
        public static final int iv_item_mathine = 2131296976;
        public static final int iv_item_zone = 2131296977;
        public static final int iv_login_close = 2131296978;
        public static final int iv_login_logo = 2131296979;
        public static final int iv_perfect_back = 2131296980;
        public static final int iv_tab4_1_src = 2131296986;
        public static final int iv_tab4_2_src = 2131296987;
        public static final int iv_tab4_3_src = 2131296988;
        public static final int iv_tab4_4_src = 2131296989;
        public static final int iv_tab4_fun = 2131296990;
        public static final int iv_tab4_more = 2131296991;
        public static final int iv_tab4_more_2 = 2131296992;
        public static final int iv_tab4_more_3 = 2131296993;
        public static final int iv_tab4_opts = 2131296994;
        public static final int iv_tab4_select = 2131296995;
        public static final int iv_user_level = 2131296996;
        public static final int iv_user_level2 = 2131296997;
        public static final int iv_user_level3 = 2131296998;
        public static final int iv_version_more = 2131296999;
        public static final int iv_version_more2 = 2131297000;
        public static final int iv_version_more3 = 2131297001;
        public static final int job_location_item = 2131297003;
        public static final int job_type_item = 2131297004;
        public static final int land_mu_num_item = 2131297011;
        public static final int land_type_item = 2131297012;
        public static final int layout_locate = 2131297017;
        public static final int lcvLocalSwitch = 2131297020;
        public static final int lcvPushSwitch = 2131297021;
        public static final int lcvRecommendSwitch = 2131297022;
        public static final int lcvStorageSwitch = 2131297023;
        public static final int left = 2131297024;
        public static final int li_container = 2131297030;
        public static final int listview_all_city = 2131297042;
        public static final int listview_search_city = 2131297043;
        public static final int liveAction2 = 2131297044;
        public static final int llAnswerMore = 2131297045;
        public static final int llChannel = 2131297046;
        public static final int llChannelItem = 2131297047;
        public static final int llChannelRoot = 2131297048;
        public static final int llCity = 2131297049;
        public static final int llContent = 2131297050;
        public static final int llCropAdd = 2131297051;
        public static final int llCropInfo = 2131297052;
        public static final int llCropItem = 2131297053;
        public static final int llCropRoot = 2131297054;
        public static final int llCurrentCrop2 = 2131297055;
        public static final int llEdit1 = 2131297056;
        public static final int llEdit2 = 2131297057;
        public static final int llExpertAnswerMore = 2131297058;
        public static final int llExpertMore = 2131297059;
        public static final int llFarm = 2131297060;
        public static final int llFarm1 = 2131297061;
        public static final int llFarm2 = 2131297062;
        public static final int llFarm4 = 2131297063;
        public static final int llFilter = 2131297064;
        public static final int llFragmentContainer = 2131297065;
        public static final int llHandle = 2131297066;
        public static final int llHeadRight = 2131297067;
        public static final int llImage = 2131297068;
        public static final int llMachine = 2131297069;
        public static final int llMy = 2131297070;
        public static final int llMyQuestion = 2131297071;
        public static final int llPlayBottom = 2131297072;
        public static final int llPlayRoot = 2131297073;
        public static final int llPublish = 2131297074;
        public static final int llQuickEntranceSet = 2131297075;
        public static final int llQuickQuestion = 2131297076;
        public static final int llReFeedback = 2131297077;
        public static final int llSearch = 2131297078;
        public static final int llSearchMiddle = 2131297079;
        public static final int llSuggest = 2131297080;
        public static final int llTab3Search = 2131297081;
        public static final int llTbm = 2131297082;
        public static final int llTitle = 2131297083;
        public static final int llType = 2131297084;
        public static final int llVoice = 2131297085;
        public static final int llVp = 2131297086;
        public static final int ll_keybord = 2131297091;
        public static final int ll_login_h5 = 2131297093;
        public static final int ll_login_third = 2131297094;
        public static final int ll_register_login = 2131297096;
        public static final int ll_tab4_all = 2131297098;
        public static final int ll_tab4_search = 2131297099;
        public static final int location_btn = 2131297107;
        public static final int location_city = 2131297108;
        public static final int location_select = 2131297109;
        public static final int logo = 2131297110;
        public static final int mBackTopButton = 2131297111;
        public static final int mBarChartRain = 2131297112;
        public static final int mBarChartSun = 2131297113;
        public static final int mDialogChatView = 2131297114;
        public static final int mIbTab1 = 2131297115;
        public static final int mIbTab2 = 2131297116;
        public static final int mIbTab4 = 2131297117;
        public static final int mIbTab5 = 2131297118;
        public static final int mIndicator = 2131297119;
        public static final int mLlTab1 = 2131297120;
        public static final int mLlTab2 = 2131297121;
        public static final int mLlTab4 = 2131297122;
        public static final int mLlTab4Sub = 2131297123;
        public static final int mLlTab5 = 2131297124;
        public static final int mLlTabSub5 = 2131297125;
        public static final int mRecyclerView = 2131297126;
        public static final int mRv = 2131297127;
        public static final int mRv2 = 2131297128;
        public static final int mRvAllEntrance = 2131297129;
        public static final int mRvDynamic = 2131297130;
        public static final int mRvDynamicMenu = 2131297131;
        public static final int mRvFiltrate = 2131297132;
        public static final int mRvFunction = 2131297133;
        public static final int mRvMyEntrance = 2131297134;
        public static final int mRvOpts = 2131297135;
        public static final int mTvTab1 = 2131297136;
        public static final int mTvTab2 = 2131297137;
        public static final int mTvTab4 = 2131297138;
        public static final int mTvTab5 = 2131297139;
        public static final int mUserProfile = 2131297140;
        public static final int mVp2 = 2131297141;
        public static final int mVp2Container = 2131297142;
        public static final int machine_location_item = 2131297143;
        public static final int machine_type_item = 2131297144;
        public static final int machine_type_work_item = 2131297145;
        public static final int machinery_operator_item = 2131297146;
        public static final int machinery_type_item = 2131297147;
        public static final int mailing_information_item = 2131297149;
        public static final int mainBottomSheet = 2131297150;
        public static final int mainTopContainer = 2131297151;
        public static final int map = 2131297152;
        public static final int mapView = 2131297153;
        public static final int measurement_unit_item = 2131297179;
        public static final int mobile_navigation = 2131297211;
        public static final int moreBtn = 2131297219;
        public static final int moreVideoBtn = 2131297220;
        public static final int my_address_options1 = 2131297275;
        public static final int my_address_options2 = 2131297276;
        public static final int my_address_options3 = 2131297277;
        public static final int my_address_options4 = 2131297278;
        public static final int my_consult_layout = 2131297279;
        public static final int my_role_text = 2131297280;
        public static final int name = 2131297281;
        public static final int navigation_dashboard = 2131297291;
        public static final int navigation_home = 2131297293;
        public static final int navigation_notifications = 2131297294;
        public static final int none = 2131297304;
        public static final int nsl_pager = 2131297316;
        public static final int ntsVersionDes = 2131297317;
        public static final int optionspicker = 2131297327;
        public static final int oval = 2131297335;
        public static final int pageIndicator = 2131297338;
        public static final int parent = 2131297348;
        public static final int pi_grow = 2131297364;
        public static final int playView = 2131297366;
        public static final int play_count = 2131297369;
        public static final int play_duration = 2131297370;
        public static final int priceInput = 2131297384;
        public static final int price_info_item = 2131297385;
        public static final int price_unit_text = 2131297386;
        public static final int product_category_item = 2131297387;
        public static final int product_title_item = 2131297388;
        public static final int progressBar = 2131297392;
        public static final int progress_bar = 2131297393;
        public static final int province = 2131297396;
        public static final int province_underline = 2131297397;
        public static final int publish_add_image = 2131297414;
        public static final int publish_title = 2131297415;
        public static final int pullToRefreshLayout = 2131297416;
        public static final int queren_btn = 2131297418;
        public static final int qx_disaster_title = 2131297424;
        public static final int qxzh_icon = 2131297425;
        public static final int qxzh_select_img = 2131297426;
        public static final int qxzh_select_text = 2131297427;
        public static final int qxzh_select_type = 2131297428;
        public static final int rb_type = 2131297431;
        public static final int rb_type_common = 2131297432;
        public static final int rb_type_farmer = 2131297433;
        public static final int receiving_goods_item = 2131297449;
        public static final int rectangle = 2131297454;
        public static final int recyclerView = 2131297457;
        public static final int recycler_view = 2131297459;
        public static final int refresh_location = 2131297460;
        public static final int remark_edit = 2131297465;
        public static final int replyCount = 2131297468;
        public static final int reply_container = 2131297470;
        public static final int reply_content_tv = 2131297471;
        public static final int reply_layout = 2131297473;
        public static final int right = 2131297486;
        public static final int rl = 2131297494;
        public static final int rl2 = 2131297495;
        public static final int rl3 = 2131297496;
        public static final int rl4 = 2131297497;
        public static final int rl5 = 2131297498;
        public static final int rl6 = 2131297499;
        public static final int rlCaozuo = 2131297500;
        public static final int rlChannelTop = 2131297501;
        public static final int rlClearHistory = 2131297502;
        public static final int rlCollect = 2131297503;
        public static final int rlCollect1 = 2131297504;
        public static final int rlComments = 2131297505;
        public static final int rlConsult = 2131297506;
        public static final int rlFarmRoot = 2131297507;
        public static final int rlFav = 2131297508;
        public static final int rlGood = 2131297509;
        public static final int rlGood1 = 2131297510;
        public static final int rlHead1 = 2131297511;
        public static final int rlItemImage = 2131297512;
        public static final int rlJifen = 2131297513;
        public static final int rlLoading = 2131297514;
        public static final int rlMachine = 2131297515;
        public static final int rlMyAttention = 2131297516;
        public static final int rlMyHeader = 2131297517;
        public static final int rlNoData = 2131297518;
        public static final int rlRecommend = 2131297519;
        public static final int rlSearchResult = 2131297520;
        public static final int rlSetAvatar = 2131297521;
        public static final int rlSetLocal = 2131297522;
        public static final int rlSetName = 2131297523;
        public static final int rlSignal = 2131297524;
        public static final int rlSuggestRoot = 2131297525;
        public static final int rlSystemSet = 2131297526;
        public static final int rlTab2HeadItem = 2131297527;
        public static final int rlTime = 2131297528;
        public static final int rlTitle = 2131297529;
        public static final int rlWeatherFeedback = 2131297530;
        public static final int rlWeatherFeedbackLine = 2131297531;
        public static final int rlYijian = 2131297532;
        public static final int rlZone = 2131297533;
        public static final int rl_tab_course = 2131297534;
        public static final int role_image = 2131297536;
        public static final int role_name = 2131297537;
        public static final int root = 2131297538;
        public static final int rootCancel = 2131297539;
        public static final int rootChangeArea = 2131297540;
        public static final int rootPrivacy = 2131297541;
        public static final int rootRegister = 2131297542;
        public static final int rootUpgradeVersion = 2131297543;
        public static final int rtlTextureView = 2131297550;
        public static final int rvAnswer = 2131297551;
        public static final int rvArticleList = 2131297552;
        public static final int rvChangeArea = 2131297553;
        public static final int rvChildrenSpeciality = 2131297554;
        public static final int rvCommentList = 2131297555;
        public static final int rvCommentReplyList = 2131297556;
        public static final int rvContent = 2131297557;
        public static final int rvCropland = 2131297558;
        public static final int rvExpert = 2131297559;
        public static final int rvExpertAnswer = 2131297560;
        public static final int rvFeedback = 2131297561;
        public static final int rvHotSearch = 2131297562;
        public static final int rvLoading = 2131297563;
        public static final int rvNoData = 2131297564;
        public static final int rvParentSpeciality = 2131297565;
        public static final int rvSelectedSpeciality = 2131297566;
        public static final int rvTab2Sub = 2131297567;
        public static final int rv_channel = 2131297568;
        public static final int rv_content = 2131297569;
        public static final int rv_expert_answer = 2131297570;
        public static final int rv_history = 2131297571;
        public static final int rv_info = 2131297572;
        public static final int rv_topbar = 2131297573;
        public static final int scrollView = 2131297583;
        public static final int searchBoxLayout = 2131297586;
        public static final int searchView = 2131297587;
        public static final int search_view = 2131297599;
        public static final int seekBarPlay = 2131297603;
        public static final int select = 2131297604;
        public static final int select_value_text = 2131297610;
        public static final int side_letter_bar = 2131297629;
        public static final int single_price_item = 2131297631;
        public static final int start_date_item = 2131297676;
        public static final int tab2_ivCurrentCrop2 = 2131297693;
        public static final int tab2_llCurrentCrop2 = 2131297694;
        public static final int tab2_tvCurrentCrop2 = 2131297695;
        public static final int tabHeader = 2131297696;
        public static final int temp_unit = 2131297711;
        public static final int textureViewPlay = 2131297745;
        public static final int title = 2131297755;
        public static final int title_img = 2131297759;
        public static final int tl_course = 2131297762;
        public static final int top = 2131297766;
        public static final int topBar = 2131297767;
        public static final int town = 2131297775;
        public static final int town_underline = 2131297776;
        public static final int triangle = 2131297791;
        public static final int tv1Day = 2131297794;
        public static final int tv2Day = 2131297795;
        public static final int tvAddress = 2131297796;
        public static final int tvAgree = 2131297797;
        public static final int tvAllEntrance = 2131297798;
        public static final int tvAreaName = 2131297799;
        public static final int tvAsk1 = 2131297800;
        public static final int tvAsk2 = 2131297801;
        public static final int tvAsk3 = 2131297802;
        public static final int tvAttention = 2131297803;
        public static final int tvAuthor = 2131297804;
        public static final int tvBottomTitle = 2131297805;
        public static final int tvBrowse = 2131297806;
        public static final int tvCancel = 2131297808;
        public static final int tvCity = 2131297810;
        public static final int tvClearCache = 2131297811;
        public static final int tvClose = 2131297812;
        public static final int tvComment = 2131297813;
        public static final int tvCommentCount = 2131297814;
        public static final int tvCommentsCount = 2131297815;
        public static final int tvCommitDel = 2131297816;
        public static final int tvCommitNum = 2131297817;
        public static final int tvComplete = 2131297818;
        public static final int tvConfirm = 2131297819;
        public static final int tvConsult = 2131297820;
        public static final int tvConsultLogin = 2131297821;
        public static final int tvContent = 2131297822;
        public static final int tvCropDel = 2131297823;
        public static final int tvCropEditInfo = 2131297824;
        public static final int tvCropInfo = 2131297825;
        public static final int tvCropInfoTitle = 2131297826;
        public static final int tvCropLocation = 2131297827;
        public static final int tvCropName = 2131297828;
        public static final int tvCropSize = 2131297829;
        public static final int tvCropTime = 2131297830;
        public static final int tvCroplandAdd = 2131297831;
        public static final int tvCurrentCrop2 = 2131297832;
        public static final int tvDate = 2131297833;
        public static final int tvDate1 = 2131297834;
        public static final int tvDayDay = 2131297835;
        public static final int tvDayTemp = 2131297836;
        public static final int tvDayTemp1 = 2131297837;
        public static final int tvDayTime = 2131297838;
        public static final int tvDept1 = 2131297839;
        public static final int tvDept2 = 2131297840;
        public static final int tvDept3 = 2131297841;
        public static final int tvDes = 2131297842;
        public static final int tvDes1 = 2131297843;
        public static final int tvDes2 = 2131297844;
        public static final int tvDes3 = 2131297845;
        public static final int tvDisasterOther = 2131297846;
        public static final int tvDisasterType = 2131297847;
        public static final int tvDotCount = 2131297848;
        public static final int tvExpert = 2131297849;
        public static final int tvExpertAnswer = 2131297850;
        public static final int tvExpertCompany = 2131297851;
        public static final int tvExpertDetail = 2131297852;
        public static final int tvExpertMore = 2131297853;
        public static final int tvExpertName = 2131297854;
        public static final int tvExpertRank = 2131297855;
        public static final int tvFans = 2131297856;
        public static final int tvFarmAddress = 2131297857;
        public static final int tvFarmArea = 2131297858;
        public static final int tvFarmCreate = 2131297859;
        public static final int tvFarmDesc = 2131297860;
        public static final int tvFarmEmpty = 2131297861;
        public static final int tvFarmLabel = 2131297862;
        public static final int tvFarmLabelMathine = 2131297863;
        public static final int tvFarmPhone = 2131297864;
        public static final int tvFarmPrice = 2131297865;
        public static final int tvFarmTime = 2131297866;
        public static final int tvFarmTitle = 2131297867;
        public static final int tvFarmType = 2131297868;
        public static final int tvFeedBack = 2131297869;
        public static final int tvFeedbackTime = 2131297870;
        public static final int tvFirLine = 2131297871;
        public static final int tvGameFilter = 2131297872;
        public static final int tvGoodCollect = 2131297873;
        public static final int tvGoodCollect1 = 2131297874;
        public static final int tvGoodCollectCount = 2131297875;
        public static final int tvGoodCount = 2131297876;
        public static final int tvGoodCount1 = 2131297877;
        public static final int tvHit = 2131297878;
        public static final int tvHomeFarm1 = 2131297879;
        public static final int tvHomeFarm2 = 2131297880;
        public static final int tvHomeFarm3 = 2131297881;
        public static final int tvHomeFarm4 = 2131297882;
        public static final int tvHomeFarm5 = 2131297883;
        public static final int tvHomeFarm6 = 2131297884;
        public static final int tvHot = 2131297885;
        public static final int tvHotRank = 2131297886;
        public static final int tvHotTitle = 2131297887;
        public static final int tvHour = 2131297888;
        public static final int tvHourTQ = 2131297889;
        public static final int tvHourTemp = 2131297890;
        public static final int tvHourTime = 2131297891;
        public static final int tvInput = 2131297892;
        public static final int tvIntroduce = 2131297893;
        public static final int tvItemDel = 2131297894;
        public static final int tvItemName = 2131297895;
        public static final int tvItemReply = 2131297896;
        public static final int tvItemTime = 2131297897;
        public static final int tvItemZan = 2131297898;
        public static final int tvLD = 2131297899;
        public static final int tvLimit = 2131297900;
        public static final int tvLocal = 2131297902;
        public static final int tvLocationDot = 2131297903;
        public static final int tvLogoText = 2131297904;
        public static final int tvLogoff = 2131297905;
        public static final int tvLogout = 2131297906;
        public static final int tvLook = 2131297907;
        public static final int tvMachineCode = 2131297908;
        public static final int tvMachineEditDel = 2131297909;
        public static final int tvMachineEditInfo = 2131297910;
        public static final int tvMachineName = 2131297911;
        public static final int tvMachineTime = 2131297912;
        public static final int tvMarketAddress = 2131297913;
        public static final int tvMarketAddress1 = 2131297914;
        public static final int tvMarketDesc = 2131297915;
        public static final int tvMarketPhone = 2131297916;
        public static final int tvMarketPhone1 = 2131297917;
        public static final int tvMarketPrice = 2131297918;
        public static final int tvMarketTime = 2131297919;
        public static final int tvMarketTime1 = 2131297920;
        public static final int tvMarketTitle = 2131297921;
        public static final int tvMessageRedDot = 2131297922;
        public static final int tvMore = 2131297923;
        public static final int tvMyConsultDot = 2131297924;
        public static final int tvMyEntrance = 2131297925;
        public static final int tvMyRedDot = 2131297926;
        public static final int tvName = 2131297927;
        public static final int tvName1 = 2131297928;
        public static final int tvName2 = 2131297929;
        public static final int tvName3 = 2131297930;
        public static final int tvNew = 2131297931;
        public static final int tvNickName = 2131297932;
        public static final int tvNoSearch = 2131297933;
        public static final int tvOther = 2131297934;
        public static final int tvPhone = 2131297935;
        public static final int tvPhoto = 2131297936;
        public static final int tvPlayDuration = 2131297937;
        public static final int tvPlayTitle = 2131297938;
        public static final int tvPraise = 2131297939;
        public static final int tvPraiseNum = 2131297940;
        public static final int tvPrice = 2131297941;
        public static final int tvPublishName = 2131297942;
        public static final int tvQuestionDes = 2131297943;
        public static final int tvReFeedback = 2131297944;
        public static final int tvReFeedbackTime = 2131297945;
        public static final int tvReStatus = 2131297946;
        public static final int tvReadCount = 2131297947;
        public static final int tvRefresh = 2131297948;
        public static final int tvRight = 2131297949;
        public static final int tvSearchHistory = 2131297950;
        public static final int tvSignal = 2131297951;
        public static final int tvSignal1 = 2131297952;
        public static final int tvSource = 2131297953;
        public static final int tvSpecialityName = 2131297954;
        public static final int tvSpecialityNum = 2131297955;
        public static final int tvSuggestContent = 2131297956;
        public static final int tvSwitchRole = 2131297957;
        public static final int tvTime = 2131297958;
        public static final int tvTitle = 2131297959;
        public static final int tvToLogin = 2131297960;
        public static final int tvTodayCal = 2131297961;
        public static final int tvTodayTemp = 2131297962;
        public static final int tvTodayUpdate = 2131297963;
        public static final int tvTodayUpdate_ = 2131297964;
        public static final int tvTodayWeather = 2131297965;
        public static final int tvType = 2131297966;
        public static final int tvTypeTitle = 2131297967;
        public static final int tvUserName = 2131297968;
        public static final int tvUserReply = 2131297969;
        public static final int tvVerificationCode = 2131297970;
        public static final int tvVersionCancel = 2131297971;
        public static final int tvVersionConfirm = 2131297972;
        public static final int tvVersionDes = 2131297973;
        public static final int tvVersionFind = 2131297974;
        public static final int tvVersionName = 2131297975;
        public static final int tvVersionRedDot = 2131297976;
        public static final int tvVersionTitle = 2131297977;
        public static final int tvVideoTitle = 2131297978;
        public static final int tvVoiceSwitch = 2131297979;
        public static final int tvWeather1 = 2131297980;
        public static final int tvWeather1Value = 2131297981;
        public static final int tvWeather2 = 2131297982;
        public static final int tvWeather2Value = 2131297983;
        public static final int tvWeather3 = 2131297984;
        public static final int tvWeather3Value = 2131297985;
        public static final int tv_1_des = 2131297986;
        public static final int tv_1_title = 2131297987;
        public static final int tv_2_des = 2131297988;
        public static final int tv_2_title = 2131297989;
        public static final int tv_3_des = 2131297990;
        public static final int tv_3_title = 2131297991;
        public static final int tv_4_des = 2131297992;
        public static final int tv_4_title = 2131297993;
        public static final int tv_7_title = 2131297994;
        public static final int tv_bind_btn = 2131297996;
        public static final int tv_confirm = 2131297997;
        public static final int tv_content = 2131297998;
        public static final int tv_duration = 2131298003;
        public static final int tv_dynamic = 2131298004;
        public static final int tv_expert_summary = 2131298005;
        public static final int tv_forget_password = 2131298007;
        public static final int tv_forget_zhaohui = 2131298008;
        public static final int tv_fun_title = 2131298009;
        public static final int tv_home_price = 2131298010;
        public static final int tv_home_title = 2131298011;
        public static final int tv_hot_city_name = 2131298012;
        public static final int tv_info_browse = 2131298013;
        public static final int tv_item_city_listview_letter = 2131298014;
        public static final int tv_item_city_listview_name = 2131298015;
        public static final int tv_item_result_listview_name = 2131298016;
        public static final int tv_letter_overlay = 2131298017;
        public static final int tv_located_city = 2131298018;
        public static final int tv_login_86 = 2131298019;
        public static final int tv_login_btn = 2131298020;
        public static final int tv_login_forget = 2131298021;
        public static final int tv_login_privacy = 2131298022;
        public static final int tv_login_register = 2131298023;
        public static final int tv_login_service = 2131298024;
        public static final int tv_login_visitor = 2131298025;
        public static final int tv_login_wx = 2131298026;
        public static final int tv_opts_title = 2131298028;
        public static final int tv_peasant = 2131298029;
        public static final int tv_perfect_title = 2131298030;
        public static final int tv_policy_info = 2131298031;
        public static final int tv_procurer = 2131298032;
        public static final int tv_provider = 2131298034;
        public static final int tv_register_address = 2131298035;
        public static final int tv_register_btn = 2131298036;
        public static final int tv_register_code = 2131298037;
        public static final int tv_register_role = 2131298038;
        public static final int tv_specialist = 2131298040;
        public static final int tv_tab4_1_look = 2131298042;
        public static final int tv_tab4_1_src = 2131298043;
        public static final int tv_tab4_2_look = 2131298044;
        public static final int tv_tab4_2_src = 2131298045;
        public static final int tv_tab4_3_look = 2131298046;
        public static final int tv_tab4_3_src = 2131298047;
        public static final int tv_tab4_4_look = 2131298048;
        public static final int tv_tab4_4_src = 2131298049;
        public static final int tv_tab4_float = 2131298050;
        public static final int tv_tab4_name = 2131298051;
        public static final int tv_tab4_price = 2131298052;
        public static final int tv_time = 2131298053;
        public static final int tv_title = 2131298054;
        public static final int tv_user_des = 2131298056;
        public static final int tv_user_level = 2131298057;
        public static final int tv_user_login = 2131298058;
        public static final int tv_user_name = 2131298059;
        public static final int tv_verification_code = 2131298060;
        public static final int tvgood = 2131298061;
        public static final int tvtitle1 = 2131298062;
        public static final int tvtitle2 = 2131298063;
        public static final int type_name = 2131298064;
        public static final int underline = 2131298070;
        public static final int vAuthor = 2131298089;
        public static final int vBottom = 2131298090;
        public static final int vCaozuo = 2131298091;
        public static final int vContainer = 2131298092;
        public static final int vEmpty = 2131298093;
        public static final int vJifen = 2131298094;
        public static final int vLine = 2131298095;
        public static final int vLine1 = 2131298096;
        public static final int vLine2 = 2131298097;
        public static final int vLine3 = 2131298098;
        public static final int vLine4 = 2131298099;
        public static final int vLine5 = 2131298100;
        public static final int vLine6 = 2131298101;
        public static final int vParentSelect = 2131298102;
        public static final int vSet = 2131298103;
        public static final int vSpecialityLine = 2131298104;
        public static final int vYijian = 2131298105;
        public static final int v_bottom = 2131298106;
        public static final int v_divider = 2131298108;
        public static final int v_line_1 = 2131298109;
        public static final int v_line_2 = 2131298110;
        public static final int v_line_3 = 2131298111;
        public static final int v_tab4_line = 2131298112;
        public static final int videoRV = 2131298114;
        public static final int video_img = 2131298117;
        public static final int viewPager = 2131298125;
        public static final int viewPager2 = 2131298126;
        public static final int viewpager = 2131298137;
        public static final int wbLD = 2131298145;
        public static final int weatherTrendView = 2131298146;
        public static final int weather_card_layout = 2131298147;
        public static final int weather_disaster_rv = 2131298148;
        public static final int webView = 2131298149;

        private id() {}
    }

    public static final class integer {
        public static final int default_circle_indicator_orientation = 2131361800;
        public static final int default_title_indicator_footer_indicator_style = 2131361801;
        public static final int default_title_indicator_line_position = 2131361802;
        public static final int default_underline_indicator_fade_delay = 2131361803;
        public static final int default_underline_indicator_fade_length = 2131361804;

        private integer() {}
    }

    public static final class layout {
        public static final int action_sheet_bottom_dialog_layout = 2131492892;
        public static final int activity_add_or_update_machine = 2131492893;
        public static final int activity_bind_phone = 2131492894;
        public static final int activity_channel_detail = 2131492896;
        public static final int activity_consult_detail = 2131492897;
        public static final int activity_create_dynamic2 = 2131492898;
        public static final int activity_create_question = 2131492899;
        public static final int activity_edit_farm_info = 2131492900;
        public static final int activity_edit_name = 2131492901;
        public static final int activity_expert_answer = 2131492902;
        public static final int activity_expert_details = 2131492903;
        public static final int activity_expert_more = 2131492904;
        public static final int activity_farm_market_detail = 2131492905;
        public static final int activity_farm_work_list = 2131492906;
        public static final int activity_feedback = 2131492907;
        public static final int activity_forget_password = 2131492908;
        public static final int activity_history_answer = 2131492909;
        public static final int activity_login = 2131492910;
        public static final int activity_login_small = 2131492911;
        public static final int activity_main = 2131492912;
        public static final int activity_map_select_point = 2131492913;
        public static final int activity_my_center = 2131492915;
        public static final int activity_my_cropland = 2131492916;
        public static final int activity_my_cropland_choose = 2131492917;
        public static final int activity_my_machine = 2131492918;
        public static final int activity_my_question = 2131492919;
        public static final int activity_my_set = 2131492920;
        public static final int activity_news_detail = 2131492921;
        public static final int activity_news_detail_input = 2131492922;
        public static final int activity_news_detail_input2 = 2131492923;
        public static final int activity_peasant_perfect = 2131492924;
        public static final int activity_player = 2131492925;
        public static final int activity_publish = 2131492926;
        public static final int activity_quick_ask = 2131492927;
        public static final int activity_register = 2131492928;
        public static final int activity_register_small = 2131492929;
        public static final int activity_replace_fragment = 2131492930;
        public static final int activity_report110 = 2131492931;
        public static final int activity_scheme = 2131492932;
        public static final int activity_search = 2131492933;
        public static final int activity_select_crop = 2131492934;
        public static final int activity_select_speciality = 2131492935;
        public static final int activity_specialist_perfect = 2131492936;
        public static final int activity_splash = 2131492937;
        public static final int activity_suggest_history = 2131492938;
        public static final int activity_suggest_history_info = 2131492939;
        public static final int activity_switch_role = 2131492940;
        public static final int activity_tab2_info = 2131492941;
        public static final int activity_update_info = 2131492942;
        public static final int activity_video_list = 2131492943;
        public static final int activity_weather_disaster_feedback = 2131492944;
        public static final int activity_webview = 2131492945;
        public static final int city_list_location_header = 2131492994;
        public static final int city_picker_list_item = 2131492995;
        public static final int community_banner_item_view_layout = 2131493006;
        public static final int community_banner_view_layout = 2131493007;
        public static final int consult_detail_header = 2131493008;
        public static final int consult_tab_item_myconsult = 2131493009;
        public static final int cp_activity_city_list = 2131493033;
        public static final int cp_item_city_listview = 2131493034;
        public static final int cp_item_hot_city_gridview = 2131493035;
        public static final int cp_item_search_result_listview = 2131493036;
        public static final int cp_view_hot_city = 2131493037;
        public static final int cp_view_locate_city = 2131493038;
        public static final int custom_bottom_dialog_layout = 2131493040;
        public static final int custom_marker_view = 2131493043;
        public static final int dialog_12_hour_rain = 2131493060;
        public static final int dialog_12_hour_sun = 2131493061;
        public static final int dialog_24_hour_temperature = 2131493062;
        public static final int dialog_cancel_account = 2131493063;
        public static final int dialog_change_area = 2131493064;
        public static final int dialog_city_picker_linkage = 2131493065;
        public static final int dialog_clear_cache = 2131493066;
        public static final int dialog_custom_layout = 2131493067;
        public static final int dialog_del_comment = 2131493068;
        public static final int dialog_del_crop = 2131493069;
        public static final int dialog_del_machine = 2131493070;
        public static final int dialog_farm_alarm = 2131493071;
        public static final int dialog_farm_alert_item = 2131493072;
        public static final int dialog_input = 2131493073;
        public static final int dialog_live_action = 2131493074;
        public static final int dialog_live_action_item = 2131493075;
        public static final int dialog_logout = 2131493076;
        public static final int dialog_mapselect_picker_linkage = 2131493077;
        public static final int dialog_new_version = 2131493078;
        public static final int dialog_no_location = 2131493079;
        public static final int dialog_privacy = 2131493080;
        public static final int dialog_register_alert = 2131493081;
        public static final int dialog_upgrade_version = 2131493083;
        public static final int expert_detail_answer_list = 2131493084;
        public static final int expert_detail_summary_layout = 2131493085;
        public static final int fragment_city_list = 2131493099;
        public static final int fragment_comment = 2131493100;
        public static final int fragment_consult_search = 2131493101;
        public static final int fragment_deal_market_child = 2131493102;
        public static final int fragment_farm_day_child = 2131493104;
        public static final int fragment_farm_hourly_child = 2131493105;
        public static final int fragment_farm_ld_child = 2131493106;
        public static final int fragment_farm_machine_suatible = 2131493107;
        public static final int fragment_farm_risk = 2131493108;
        public static final int fragment_farm_work_child = 2131493109;
        public static final int fragment_my_attention = 2131493110;
        public static final int fragment_my_quick = 2131493111;
        public static final int fragment_player = 2131493112;
        public static final int fragment_quick_entrance_set = 2131493113;
        public static final int fragment_search_result = 2131493114;
        public static final int fragment_tab1 = 2131493115;
        public static final int fragment_tab2 = 2131493116;
        public static final int fragment_tab2_container = 2131493117;
        public static final int fragment_tab2_new = 2131493118;
        public static final int fragment_tab3 = 2131493119;
        public static final int fragment_tab4 = 2131493120;
        public static final int fragment_tab5 = 2131493121;
        public static final int fragment_tab_history = 2131493122;
        public static final int fragment_weather = 2131493123;
        public static final int gv_filter_image = 2131493128;
        public static final int item2_barchart_layout = 2131493132;
        public static final int item_answer_reply = 2131493133;
        public static final int item_answer_reply_more = 2131493134;
        public static final int item_article_comment = 2131493135;
        public static final int item_article_comment_reply = 2131493136;
        public static final int item_change_area = 2131493137;
        public static final int item_children_speciality = 2131493138;
        public static final int item_farm_hot_article = 2131493140;
        public static final int item_history_page = 2131493141;
        public static final int item_hot_search = 2131493142;
        public static final int item_my_cropland = 2131493143;
        public static final int item_my_cropland_choose = 2131493144;
        public static final int item_my_cropland_new = 2131493145;
        public static final int item_my_machine = 2131493146;
        public static final int item_parent_speciality = 2131493147;
        public static final int item_publish_menu = 2131493148;
        public static final int item_small_video_layout = 2131493149;
        public static final int item_speciality_selected = 2131493150;
        public static final int item_suggest_history = 2131493151;
        public static final int item_tab2_farm = 2131493152;
        public static final int item_tab2_weather = 2131493153;
        public static final int item_tab4_dynamic = 2131493154;
        public static final int item_tab4_fun = 2131493155;
        public static final int item_tab4_opts = 2131493156;
        public static final int item_tab4_page = 2131493157;
        public static final int ke_jd_address_picker_item_text = 2131493158;
        public static final int ke_jd_address_picker_layout_selector = 2131493159;
        public static final int layout_activity_main_bottom1 = 2131493163;
        public static final int layout_bottom_article_item_come_from = 2131493167;
        public static final int layout_bottom_question_item_time = 2131493168;
        public static final int layout_button_up = 2131493169;
        public static final int layout_change_area = 2131493170;
        public static final int layout_consult_comment_item = 2131493171;
        public static final int layout_expert_details_header = 2131493172;
        public static final int layout_farm_hot_article = 2131493174;
        public static final int layout_feedback_header = 2131493175;
        public static final int layout_guide = 2131493176;
        public static final int layout_item_article_detail_comment_header = 2131493177;
        public static final int layout_item_article_detail_mult_1 = 2131493178;
        public static final int layout_item_article_detail_mult_2 = 2131493179;
        public static final int layout_item_article_detail_mult_3 = 2131493180;
        public static final int layout_item_article_detail_video = 2131493181;
        public static final int layout_item_article_detail_webview = 2131493182;
        public static final int layout_item_ask_type_list = 2131493183;
        public static final int layout_item_consult_bottom_come_from = 2131493184;
        public static final int layout_item_day_yb = 2131493185;
        public static final int layout_item_dynamic = 2131493186;
        public static final int layout_item_farm = 2131493187;
        public static final int layout_item_farm_demand = 2131493188;
        public static final int layout_item_farm_filter_list = 2131493189;
        public static final int layout_item_farm_supply = 2131493190;
        public static final int layout_item_farm_type = 2131493191;
        public static final int layout_item_feedback = 2131493192;
        public static final int layout_item_hour_yb = 2131493193;
        public static final int layout_item_search_history = 2131493194;
        public static final int layout_item_suatible = 2131493195;
        public static final int layout_item_tab1_dynamic_menu = 2131493196;
        public static final int layout_item_tab1_gallery = 2131493197;
        public static final int layout_item_tab1_mult_1 = 2131493198;
        public static final int layout_item_tab1_mult_2 = 2131493199;
        public static final int layout_item_tab1_mult_3 = 2131493200;
        public static final int layout_item_tab1_mult_4 = 2131493201;
        public static final int layout_item_tab2_gallery = 2131493202;
        public static final int layout_item_tab2_mult_1 = 2131493203;
        public static final int layout_item_tab2_mult_2 = 2131493204;
        public static final int layout_item_tab2_mult_2_new = 2131493205;
        public static final int layout_item_tab2_mult_3 = 2131493206;
        public static final int layout_item_tab2_mult_3_add = 2131493207;
        public static final int layout_item_tab2_mult_4 = 2131493208;
        public static final int layout_item_tab2_mult_5 = 2131493209;
        public static final int layout_item_tab2_mult_6 = 2131493210;
        public static final int layout_item_tab2_mult_7 = 2131493211;
        public static final int layout_item_tab2_mult_8 = 2131493212;
        public static final int layout_item_tab2_mult_9 = 2131493213;
        public static final int layout_item_tab2_mult_9_sub1 = 2131493214;
        public static final int layout_item_tab2_mult_9_sub2 = 2131493215;
        public static final int layout_item_tab2_new_grow_monitor_gallery = 2131493216;
        public static final int layout_item_tab2_new_mult_1 = 2131493217;
        public static final int layout_item_tab2_new_mult_2 = 2131493218;
        public static final int layout_item_tab2_new_mult_4 = 2131493219;
        public static final int layout_item_tab2_new_mult_5 = 2131493220;
        public static final int layout_item_tab2_sub_mult_0 = 2131493221;
        public static final int layout_item_tab3_mult_0 = 2131493222;
        public static final int layout_item_tab3_mult_1 = 2131493223;
        public static final int layout_item_tab3_mult_2 = 2131493224;
        public static final int layout_item_tab3_mult_3 = 2131493225;
        public static final int layout_item_tab3_mult_4 = 2131493226;
        public static final int layout_item_tab3_mult_5 = 2131493227;
        public static final int layout_player_view = 2131493228;
        public static final int layout_rv_loading = 2131493230;
        public static final int layout_rv_no_data = 2131493231;
        public static final int layout_tab1_item = 2131493232;
        public static final int layout_tab2_head_item = 2131493233;
        public static final int layout_tab2_item = 2131493234;
        public static final int layout_tab2_item_hot_video = 2131493235;
        public static final int layout_tab2_quick_entrance_set_item_all = 2131493236;
        public static final int layout_tab2_quick_entrance_set_item_my = 2131493237;
        public static final int layout_tab4_header = 2131493238;
        public static final int layout_tab4_header_middle = 2131493239;
        public static final int publish_add_image_item = 2131493389;
        public static final int publish_demand_layout = 2131493390;
        public static final int publish_farm_work = 2131493391;
        public static final int publish_image_item = 2131493392;
        public static final int publish_machinery = 2131493393;
        public static final int publish_option_input_layout = 2131493394;
        public static final int publish_option_price_input = 2131493395;
        public static final int publish_option_select_layout = 2131493396;
        public static final int publish_supply_layout = 2131493397;
        public static final int pv_addressview_options = 2131493398;
        public static final int search_expert_header = 2131493401;
        public static final int search_view_layout = 2131493402;
        public static final int switch_role_item = 2131493410;
        public static final int tab2_nyqxtj_layout = 2131493411;
        public static final int tab3_sub_item1 = 2131493412;
        public static final int tab3_sub_item2 = 2131493413;
        public static final int tab3_sub_item3 = 2131493414;
        public static final int weather_disaster_item = 2131493445;
        public static final int weather_disaster_select_item = 2131493446;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static final int bg_main_tab5_header = 2131623936;
        public static final int dingwei = 2131623937;
        public static final int ic_launcher = 2131623938;
        public static final int ic_launcher_foreground = 2131623939;
        public static final int ic_launcher_round = 2131623940;
        public static final int icon_add = 2131623941;
        public static final int icon_arrow_down = 2131623942;
        public static final int icon_arrow_down2 = 2131623943;
        public static final int icon_arrow_down2_p = 2131623944;
        public static final int icon_main_publish = 2131623945;
        public static final int icon_main_tab5_jf = 2131623946;
        public static final int icon_main_tab5_pt = 2131623947;
        public static final int icon_main_tab5_tp = 2131623948;
        public static final int icon_main_tab5_tx = 2131623949;
        public static final int icon_main_tab5_zy = 2131623950;
        public static final int icon_me_location = 2131623951;
        public static final int icon_more = 2131623952;
        public static final int icon_more_arrow = 2131623953;
        public static final int icon_more_set = 2131623954;
        public static final int icon_search_child = 2131623955;
        public static final int icon_set = 2131623956;
        public static final int icon_sun = 2131623957;
        public static final int icon_tab1 = 2131623958;
        public static final int icon_tab1_p = 2131623959;
        public static final int icon_tab2 = 2131623960;
        public static final int icon_tab2_p = 2131623961;
        public static final int icon_tab3 = 2131623962;
        public static final int icon_tab3_ask = 2131623963;
        public static final int icon_tab3_fans = 2131623964;
        public static final int icon_tab3_message = 2131623965;
        public static final int icon_tab3_new = 2131623966;
        public static final int icon_tab3_new_p = 2131623967;
        public static final int icon_tab3_p = 2131623968;
        public static final int icon_tab3_zan = 2131623969;
        public static final int icon_tab4 = 2131623970;
        public static final int icon_tab4_p = 2131623971;
        public static final int icon_tab5 = 2131623972;
        public static final int icon_tab5_p = 2131623973;
        public static final int icon_take_photo = 2131623974;
        public static final int icon_weather_change = 2131623975;
        public static final int icon_weather_rain = 2131623976;
        public static final int icon_weather_temp = 2131623977;
        public static final int icon_weather_water = 2131623978;
        public static final int icon_wind_orientation = 2131623979;
        public static final int icon_wind_speed = 2131623980;
        public static final int nzjlogo = 2131623982;
        public static final int shera_icon = 2131623983;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {}
    }

    public static final class string {
        public static final int after_t = 2131886427;
        public static final int app_name = 2131886435;
        public static final int cancel = 2131886493;
        public static final int city_picker_dialog_title = 2131886541;
        public static final int collapse = 2131886546;
        public static final int consult = 2131886588;
        public static final int contact_information = 2131886603;
        public static final int contact_phone = 2131886616;
        public static final int current_hours = 2131886636;
        public static final int current_location = 2131886637;
        public static final int current_role = 2131886638;
        public static final int demand_info = 2131886660;
        public static final int demand_publish_title = 2131886661;
        public static final int detail_info = 2131886663;
        public static final int end_date = 2131886675;
        public static final int expand_more_reply = 2131886678;
        public static final int expert_detail = 2131886679;
        public static final int expert_direct = 2131886680;
        public static final int expert_direct_answer = 2131886681;
        public static final int expert_info = 2131886682;
        public static final int fans = 2131886688;
        public static final int farmers = 2131886689;
        public static final int filter_reset = 2131886697;
        public static final int follow = 2131886700;
        public static final int followed = 2131886701;
        public static final int get_verification_code = 2131886733;
        public static final int good_at_name = 2131886734;
        public static final int history_answer = 2131886782;
        public static final int job_info = 2131886802;
        public static final int job_location = 2131886803;
        public static final int job_type = 2131886804;
        public static final int land_image = 2131886820;
        public static final int land_mu_num = 2131886821;
        public static final int land_price_unit = 2131886822;
        public static final int land_type = 2131886823;
        public static final int like = 2131886828;
        public static final int machine_image = 2131886866;
        public static final int machine_location = 2131886867;
        public static final int machine_type = 2131886868;
        public static final int machine_work_type = 2131886869;
        public static final int machinery_operator = 2131886870;
        public static final int machinery_type = 2131886871;
        public static final int mailing_information = 2131886873;
        public static final int measurement_unit = 2131886904;
        public static final int my_consult = 2131886963;
        public static final int my_location = 2131886964;
        public static final int no_location = 2131886975;
        public static final int now = 2131886981;
        public static final int online_consult = 2131886985;
        public static final int password_edit_hint = 2131886990;
        public static final int personal_profile = 2131886997;
        public static final int phone_edit_hint = 2131886998;
        public static final int phone_number = 2131886999;
        public static final int please_input = 2131887017;
        public static final int please_select = 2131887018;
        public static final int praise = 2131887019;
        public static final int price = 2131887020;
        public static final int price_info = 2131887021;
        public static final int price_unit = 2131887022;
        public static final int product_category = 2131887023;
        public static final int product_image = 2131887024;
        public static final int product_title = 2131887025;
        public static final int publish = 2131887116;
        public static final int publish_find_fram_work = 2131887117;
        public static final int publish_find_machinery_title = 2131887118;
        public static final int re_location = 2131887128;
        public static final int receiving_goods_address = 2131887129;
        public static final int receiving_goods_info = 2131887130;
        public static final int search = 2131887167;
        public static final int search_hint = 2131887168;
        public static final int search_questions_hint = 2131887170;
        public static final int select_register_address_hint = 2131887172;
        public static final int shipping_address = 2131887195;
        public static final int single_price = 2131887197;
        public static final int start_date = 2131887390;
        public static final int supply_publish_title = 2131887398;
        public static final int title_dashboard = 2131887412;
        public static final int title_home = 2131887413;
        public static final int title_notifications = 2131887414;
        public static final int today = 2131887419;
        public static final int tomorrow = 2131887420;
        public static final int user_name_edit = 2131887457;
        public static final int user_name_edit_hint = 2131887458;
        public static final int verification_code = 2131887459;
        public static final int verification_code_hint = 2131887460;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomDialogStyle = 2131951894;
        public static final int CircleWidgetShapeStyle = 2131951904;
        public static final int CityPickerDialogTabTextStyle = 2131951905;
        public static final int CustomBaseDialogStyle = 2131951907;

        public static final int CustomTabText = 2131951910;
        public static final int ExpertInfoNumTextStyle = 2131951913;

        public static final int LetterIndexTextViewStyle = 2131951915;
        public static final int NewDialog = 2131951935;
        public static final int RoundImageShaperStyle = 2131951959;
        public static final int TextAppearance_TabPageIndicator = 2131952136;
        public static final int TextShadowStyle = 2131952140;
        public static final int Theme_PageIndicatorDefaults = 2131952243;

        public static final int Theme_TBMWeather = 2131952245;
        public static final int WeatherDisasterTitle = 2131952345;

        public static final int Widget = 2131952346;

        public static final int Widget_IconPageIndicator = 2131952433;
        public static final int Widget_TabPageIndicator = 2131952695;

        public static final int bottom_dialog_animation = 2131952698;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlignTextView_altv_align = 0;

        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_spacing = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 9;

        public static final int DemandRootLayout_Layout_isGroupFirstItem = 0;

        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_flChildSpacing = 1;
        public static final int FlowLayout_flChildSpacingForLastRow = 2;
        public static final int FlowLayout_flFlow = 3;
        public static final int FlowLayout_flMaxRows = 4;
        public static final int FlowLayout_flMinChildSpacing = 5;
        public static final int FlowLayout_flRowSpacing = 6;
        public static final int FlowLayout_flRowVerticalGravity = 7;
        public static final int FlowLayout_flRtl = 8;
        public static final int FlowLayout_itemSpacing = 9;
        public static final int FlowLayout_lineSpacing = 10;

        public static final int FontTextView_fontType = 0;

        public static final int HIndicator_hi_bgColor = 0;
        public static final int HIndicator_hi_indicatorColor = 1;

        public static final int ItemTitleTextView_isRequired = 0;

        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 2;
        public static final int LinePageIndicator_lineWidth = 3;
        public static final int LinePageIndicator_selectedColor = 4;
        public static final int LinePageIndicator_strokeWidth = 5;
        public static final int LinePageIndicator_unselectedColor = 6;

        public static final int MiuiWeatherView_background_color = 0;
        public static final int MiuiWeatherView_line_interval = 1;
        public static final int MiuiWeatherView_min_point_height = 2;

        public static final int PlayButton_pb_animDuration = 0;
        public static final int PlayButton_pb_lineColor = 1;
        public static final int PlayButton_pb_lineSize = 2;

        public static final int PublishOptionView_android_inputType = 0;
        public static final int PublishOptionView_bottomRadius = 1;
        public static final int PublishOptionView_inputLength = 2;
        public static final int PublishOptionView_isRequired = 3;
        public static final int PublishOptionView_itemInputHint = 4;
        public static final int PublishOptionView_itemTitle = 5;
        public static final int PublishOptionView_optionType = 6;
        public static final int PublishOptionView_priceUnit = 7;
        public static final int PublishOptionView_showPriceExplain = 8;
        public static final int PublishOptionView_topRadius = 9;

        public static final int SearchView_android_focusable = 0;
        public static final int SearchView_android_imeOptions = 3;
        public static final int SearchView_android_inputType = 2;
        public static final int SearchView_android_maxWidth = 1;
        public static final int SearchView_closeIcon = 4;
        public static final int SearchView_commitIcon = 5;
        public static final int SearchView_defaultQueryHint = 6;
        public static final int SearchView_goIcon = 7;
        public static final int SearchView_iconifiedByDefault = 8;
        public static final int SearchView_isShowCancelButton = 9;
        public static final int SearchView_layout = 10;
        public static final int SearchView_queryBackground = 11;
        public static final int SearchView_queryHint = 12;
        public static final int SearchView_searchBoxStrokeColor = 13;
        public static final int SearchView_searchButtonTextColor = 14;
        public static final int SearchView_searchHint = 15;
        public static final int SearchView_searchHintIcon = 16;
        public static final int SearchView_searchIcon = 17;
        public static final int SearchView_submitBackground = 18;
        public static final int SearchView_suggestionRowLayout = 19;
        public static final int SearchView_voiceIcon = 20;

        public static final int ShapeTextView_cornerBottomLeft = 0;
        public static final int ShapeTextView_cornerBottomRight = 1;
        public static final int ShapeTextView_cornerTopLeft = 2;
        public static final int ShapeTextView_cornerTopRight = 3;
        public static final int ShapeTextView_cornersRadius = 4;
        public static final int ShapeTextView_gradientNormalCenterColor = 5;
        public static final int ShapeTextView_gradientNormalEndColor = 6;
        public static final int ShapeTextView_gradientNormalStartColor = 7;

        public static final int ShapeTextView_gradientOrientation = 8;
        public static final int ShapeTextView_gradientPressedCenterColor = 9;
        public static final int ShapeTextView_gradientPressedEndColor = 10;
        public static final int ShapeTextView_gradientPressedStartColor = 11;
        public static final int ShapeTextView_shape = 12;
        public static final int ShapeTextView_solidNormal = 13;
        public static final int ShapeTextView_solidPressed = 14;

        public static final int TitlePageIndicator_android_background = 2;
        public static final int TitlePageIndicator_android_textColor = 1;
        public static final int TitlePageIndicator_android_textSize = 0;
        public static final int TitlePageIndicator_clipPadding = 3;
        public static final int TitlePageIndicator_footerColor = 4;

        public static final int TitlePageIndicator_footerIndicatorHeight = 5;
        public static final int TitlePageIndicator_footerIndicatorStyle = 6;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static final int TitlePageIndicator_footerLineHeight = 8;
        public static final int TitlePageIndicator_footerPadding = 9;
        public static final int TitlePageIndicator_linePosition = 10;
        public static final int TitlePageIndicator_selectedBold = 11;
        public static final int TitlePageIndicator_selectedColor = 12;

        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 1;
        public static final int UnderlinePageIndicator_fadeLength = 2;
        public static final int UnderlinePageIndicator_fades = 3;
        public static final int UnderlinePageIndicator_selectedColor = 4;

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] AlignTextView = { 2130968624 };

        public static final int[] CirclePageIndicator = {
                16842948,
                16842964,
                2130968737,
                2130969083,
                2130969507,
                2130969573,
                2130969642,
                2130969645,
                2130969737,
                2130969738
        };
        public static final int[] DemandRootLayout_Layout = { 2130969218 };

        public static final int[] FlowLayout = {
                16842927,
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969248,
                2130969353
        };
        public static final int[] FontTextView = { 2130969133 };
        public static final int[] HIndicator = { 2130969167, 2130969168 };
        public static final int[] ItemTitleTextView = { 2130969222 };
        public static final int[] LinePageIndicator = {
                16842964,
                2130968737,
                2130969146,
                2130969355,
                2130969612,
                2130969738,
                2130969977
        };
        public static final int[] MiuiWeatherView = { 2130968655, 2130969356, 2130969438 };
        public static final int[] PlayButton = { 2130969520, 2130969521, 2130969522 };
        public static final int[] PublishOptionView = {
                16843296,
                2130968689,
                2130969215,
                2130969222,
                2130969234,
                2130969255,
                2130969496,
                2130969547,
                2130969629,
                2130969937
        };
        public static final int[] SearchView = {
                16842970,
                16843039,
                16843296,
                16843364,
                2130968819,
                2130968879,
                2130968982,
                2130969148,
                2130969194,
                2130969223,
                2130969266,
                2130969568,
                2130969569,
                2130969602,
                2130969603,
                2130969604,
                2130969605,
                2130969606,
                2130969746,
                2130969755,
                2130969993
        };
        public static final int[] ShapeTextView = {
                2130968938,
                2130968939,
                2130968951,
                2130968952,
                2130968954,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969616,
                2130969643,
                2130969644
        };
        public static final int[] TitlePageIndicator = {
                16842901,
                16842904,
                16842964,
                2130968814,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969351,
                2130969611,
                2130969612,
                2130969919,
                2130969936
        };
        public static final int[] UnderlinePageIndicator = {
                16842964,
                2130969075,
                2130969076,
                2130969077,
                2130969612
        };

        public static final int[] ViewPagerIndicator = {
                2130969994,
                2130969995,
                2130969996,
                2130969997,
                2130969998,
                2130969999
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths_public = 2132082690;
        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
