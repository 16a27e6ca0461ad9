package com.dalbenor.lib_base;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_slide_bottom_in = 0x7f01000d;

    public static final int anim_slide_bottom_out = 0x7f01000e;

    private anim() {}
  }

  public static final class attr {
    public static final int border_color = 0x7f040069;

    public static final int border_overlay = 0x7f04006a;

    public static final int border_width = 0x7f04006b;

    public static final int circle_background_color = 0x7f0400e4;

    public static final int fill_color = 0x7f0401fc;

    public static final int flChildSpacing = 0x7f0401fe;

    public static final int flChildSpacingForLastRow = 0x7f0401ff;

    public static final int flFlow = 0x7f040200;

    public static final int flMaxRows = 0x7f040201;

    public static final int flMinChildSpacing = 0x7f040202;

    public static final int flRowSpacing = 0x7f040203;

    public static final int flRowVerticalGravity = 0x7f040204;

    public static final int flRtl = 0x7f040205;

    public static final int life_Crop_ratio = 0x7f040300;

    public static final int life_Crop_scale_type = 0x7f040301;

    public static final int pstsDividerColor = 0x7f0403d1;

    public static final int pstsDividerPadding = 0x7f0403d2;

    public static final int pstsIndicatorColor = 0x7f0403d3;

    public static final int pstsIndicatorHeight = 0x7f0403d4;

    public static final int pstsScrollOffset = 0x7f0403d5;

    public static final int pstsShouldExpand = 0x7f0403d6;

    public static final int pstsTabBackground = 0x7f0403d7;

    public static final int pstsTabPaddingLeftRight = 0x7f0403d8;

    public static final int pstsTextAllCaps = 0x7f0403d9;

    public static final int pstsUnderlineColor = 0x7f0403da;

    public static final int pstsUnderlineHeight = 0x7f0403db;

    public static final int pstsdividerWidth = 0x7f0403dc;

    public static final int td_bottomLeftRadius = 0x7f0404c4;

    public static final int td_bottomRightRadius = 0x7f0404c5;

    public static final int td_dashGap = 0x7f0404c6;

    public static final int td_dashWidth = 0x7f0404c7;

    public static final int td_drawable = 0x7f0404c8;

    public static final int td_gradient_centerColor = 0x7f0404c9;

    public static final int td_gradient_endColor = 0x7f0404ca;

    public static final int td_gradient_orientation = 0x7f0404cb;

    public static final int td_gradient_startColor = 0x7f0404cc;

    public static final int td_paddingleft = 0x7f0404cd;

    public static final int td_paddingright = 0x7f0404ce;

    public static final int td_radius = 0x7f0404cf;

    public static final int td_rippleColor = 0x7f0404d0;

    public static final int td_shape = 0x7f0404d1;

    public static final int td_solid_color = 0x7f0404d2;

    public static final int td_stroke = 0x7f0404d3;

    public static final int td_stroke_color = 0x7f0404d4;

    public static final int td_text_stroke_color = 0x7f0404d5;

    public static final int td_text_stroke_width = 0x7f0404d6;

    public static final int td_textsize = 0x7f0404d7;

    public static final int td_topLeftRadius = 0x7f0404d8;

    public static final int td_topRightRadius = 0x7f0404d9;

    public static final int themeColor = 0x7f04051f;

    public static final int themeDarkColor = 0x7f040520;

    public static final int tv_bold = 0x7f040568;

    private attr() {}
  }

  public static final class color {
    public static final int background_tab_pressed = 0x7f060023;

    public static final int black = 0x7f060026;

    public static final int common_cancel_text_color = 0x7f0600d9;

    public static final int common_colorBg = 0x7f0600da;

    public static final int common_colorBlack = 0x7f0600db;

    public static final int common_colorBlue = 0x7f0600dc;

    public static final int common_colorDark = 0x7f0600dd;

    public static final int common_colorGray = 0x7f0600de;

    public static final int common_colorLine = 0x7f0600df;

    public static final int common_colorTextDark = 0x7f0600e0;

    public static final int common_colorTextGray = 0x7f0600e1;

    public static final int common_colorWhite = 0x7f0600e2;

    public static final int common_confirm_text_color = 0x7f0600e3;

    public static final int common_theme_color = 0x7f0600ef;

    public static final int purple_200 = 0x7f0603b6;

    public static final int purple_500 = 0x7f0603b7;

    public static final int purple_700 = 0x7f0603b8;

    public static final int teal_200 = 0x7f0603d7;

    public static final int teal_700 = 0x7f0603d8;

    public static final int transparent = 0x7f0603e8;

    public static final int white = 0x7f060413;

    private color() {}
  }

  public static final class dimen {
    public static final int headBarHeight = 0x7f07010f;

    public static final int tabHeight = 0x7f0702d2;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_tab = 0x7f08005f;

    public static final int bg_head_bar = 0x7f080066;

    public static final int common_icon_back_white = 0x7f08013b;

    public static final int common_icon_camera = 0x7f08013c;

    public static final int common_icon_load_fail = 0x7f08013d;

    public static final int common_icon_load_lock = 0x7f08013e;

    public static final int common_icon_loading = 0x7f08013f;

    public static final int common_icon_ploading = 0x7f080140;

    public static final int common_image_picker_checkbox_checked = 0x7f080141;

    public static final int common_image_picker_checkbox_normal = 0x7f080142;

    public static final int common_image_picker_indicator = 0x7f080143;

    public static final int common_select_image_picker_folder = 0x7f080144;

    public static final int common_select_image_picker_folder_image = 0x7f080145;

    public static final int common_selector_image_picker_camera_bg = 0x7f080146;

    public static final int common_shape_big_corner_gray = 0x7f080147;

    public static final int common_shape_corner10_black = 0x7f080148;

    public static final int common_shape_corner15_white = 0x7f080149;

    public static final int common_shape_corner16_green = 0x7f08014a;

    public static final int common_shape_corner16_grey = 0x7f08014b;

    public static final int common_shape_corner4_green = 0x7f08014c;

    public static final int common_shape_corner4_grey = 0x7f08014d;

    public static final int common_shape_corner4_white = 0x7f08014e;

    public static final int common_shape_image_picker_cover_shade = 0x7f08014f;

    public static final int common_shape_image_picker_default_image = 0x7f080150;

    public static final int default_round_head = 0x7f080196;

    public static final int defaut_pic = 0x7f080197;

    public static final int dingwei = 0x7f08019d;

    public static final int ic_common_dialog_close = 0x7f0801b3;

    public static final int ic_launcher_background = 0x7f0801c9;

    public static final int ic_launcher_foreground = 0x7f0801ca;

    public static final int icon_app = 0x7f080204;

    public static final int img_splash4 = 0x7f0802aa;

    public static final int loading_anim = 0x7f0802b2;

    public static final int welcome_layler_drawable = 0x7f0803a1;

    private drawable() {}
  }

  public static final class id {
    public static final int align = 0x7f090065;

    public static final int auto = 0x7f090078;

    public static final int baseActivityHeadBar = 0x7f09008d;

    public static final int baseActivityRootLayout = 0x7f09008e;

    public static final int baseActivityVLine = 0x7f09008f;

    public static final int baseFragmentHeadBar = 0x7f090090;

    public static final int baseFragmentRootLayout = 0x7f090091;

    public static final int baseFragmentVLine = 0x7f090092;

    public static final int bl_tr = 0x7f090099;

    public static final int bottom = 0x7f09009f;

    public static final int bottom_top = 0x7f0900a4;

    public static final int br_tl = 0x7f0900aa;

    public static final int center = 0x7f0900cd;

    public static final int detail = 0x7f090173;

    public static final int dialog_cancel = 0x7f090178;

    public static final int dialog_enter = 0x7f09017a;

    public static final int dialog_tip = 0x7f09017b;

    public static final int down = 0x7f09018b;

    public static final int iv_tab = 0x7f0902d9;

    public static final int left_right = 0x7f090303;

    public static final int life_center_crop = 0x7f090307;

    public static final int life_center_inside = 0x7f090308;

    public static final int ll_centerContainer = 0x7f090341;

    public static final int ll_dialog_root = 0x7f090342;

    public static final int ll_leftContainer = 0x7f090344;

    public static final int ll_rightContainer = 0x7f090349;

    public static final int none = 0x7f090418;

    public static final int oval = 0x7f090437;

    public static final int pb = 0x7f09044c;

    public static final int progress_bar = 0x7f090471;

    public static final int rect = 0x7f0904ad;

    public static final int recycler = 0x7f0904b0;

    public static final int right_left = 0x7f0904d3;

    public static final int rlLoading = 0x7f0904ea;

    public static final int tl_br = 0x7f0905e1;

    public static final int top = 0x7f0905e6;

    public static final int top_bottom = 0x7f0905e9;

    public static final int top_layout = 0x7f0905ea;

    public static final int tr_bl = 0x7f0905f1;

    public static final int tv = 0x7f090601;

    public static final int tvLoadTips = 0x7f09066d;

    public static final int tvTitle = 0x7f0906a7;

    public static final int tv_dialog_tips = 0x7f0906d2;

    public static final int tv_tab = 0x7f0906f9;

    public static final int v_common_top = 0x7f09073b;

    public static final int welcome_background = 0x7f090766;

    private id() {}
  }

  public static final class layout {
    public static final int common_activity_base = 0x7f0c0084;

    public static final int common_fragment_base = 0x7f0c0085;

    public static final int common_item_text = 0x7f0c0086;

    public static final int common_layout_dialog_force = 0x7f0c0087;

    public static final int common_layout_dialog_items = 0x7f0c0088;

    public static final int common_layout_dialog_notice = 0x7f0c0089;

    public static final int common_layout_dialog_progress = 0x7f0c008a;

    public static final int common_layout_headbar = 0x7f0c008b;

    public static final int common_layout_loading = 0x7f0c008c;

    public static final int common_loading_dialog = 0x7f0c008d;

    public static final int dialog_update = 0x7f0c00da;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0002;

    public static final int ic_launcher_round = 0x7f0e0004;

    public static final int iv_header_back = 0x7f0e002d;

    private mipmap() {}
  }

  public static final class string {
    public static final int add_tag = 0x7f12014d;

    public static final int add_tag_error_black_list = 0x7f12014e;

    public static final int add_tag_error_count = 0x7f12014f;

    public static final int add_tag_error_exceed = 0x7f120150;

    public static final int add_tag_error_frequency = 0x7f120151;

    public static final int add_tag_error_not_online = 0x7f120152;

    public static final int add_tag_error_null = 0x7f120153;

    public static final int add_tag_error_repeat = 0x7f120154;

    public static final int add_tag_error_tagIllegal = 0x7f120155;

    public static final int add_tag_error_unbind = 0x7f120156;

    public static final int add_tag_sn_null = 0x7f120157;

    public static final int add_tag_success = 0x7f120158;

    public static final int add_tag_unknown_exception = 0x7f120159;

    public static final int app_name = 0x7f120163;

    public static final int bind_alias = 0x7f120179;

    public static final int bind_alias_error_alias_invalid = 0x7f12017a;

    public static final int bind_alias_error_cid_lost = 0x7f12017b;

    public static final int bind_alias_error_connect_lost = 0x7f12017c;

    public static final int bind_alias_error_frequency = 0x7f12017d;

    public static final int bind_alias_error_param_error = 0x7f12017e;

    public static final int bind_alias_error_request_filter = 0x7f12017f;

    public static final int bind_alias_error_sn_invalid = 0x7f120180;

    public static final int bind_alias_success = 0x7f120181;

    public static final int bind_alias_unknown_exception = 0x7f120182;

    public static final int bugly_app_key = 0x7f12018d;

    public static final int common_permission_activity_recognition = 0x7f1201e2;

    public static final int common_permission_alert = 0x7f1201e3;

    public static final int common_permission_calendar = 0x7f1201e4;

    public static final int common_permission_call_log = 0x7f1201e5;

    public static final int common_permission_camera = 0x7f1201e6;

    public static final int common_permission_contacts = 0x7f1201e7;

    public static final int common_permission_fail_1 = 0x7f1201e8;

    public static final int common_permission_fail_2 = 0x7f1201e9;

    public static final int common_permission_fail_3 = 0x7f1201ea;

    public static final int common_permission_fail_4 = 0x7f1201eb;

    public static final int common_permission_goto = 0x7f1201ec;

    public static final int common_permission_install = 0x7f1201ed;

    public static final int common_permission_location = 0x7f1201ee;

    public static final int common_permission_location_background = 0x7f1201ef;

    public static final int common_permission_microphone = 0x7f1201f0;

    public static final int common_permission_notification = 0x7f1201f1;

    public static final int common_permission_phone = 0x7f1201f2;

    public static final int common_permission_sensors = 0x7f1201f3;

    public static final int common_permission_setting = 0x7f1201f4;

    public static final int common_permission_sms = 0x7f1201f5;

    public static final int common_permission_storage = 0x7f1201f6;

    public static final int common_permission_window = 0x7f1201f7;

    public static final int notification_setting_hint = 0x7f120383;

    public static final int notification_setting_title = 0x7f120384;

    public static final int push_transmission_data = 0x7f12040f;

    public static final int umeng_app_key = 0x7f120551;

    public static final int unbind_alias = 0x7f120553;

    public static final int unbind_alias_error_alias_invalid = 0x7f120554;

    public static final int unbind_alias_error_cid_lost = 0x7f120555;

    public static final int unbind_alias_error_connect_lost = 0x7f120556;

    public static final int unbind_alias_error_frequency = 0x7f120557;

    public static final int unbind_alias_error_param_error = 0x7f120558;

    public static final int unbind_alias_error_request_filter = 0x7f120559;

    public static final int unbind_alias_error_sn_invalid = 0x7f12055a;

    public static final int unbind_alias_success = 0x7f12055b;

    public static final int unbind_alias_unknown_exception = 0x7f12055c;

    private string() {}
  }

  public static final class style {
    public static final int Animation_SlideBottom = 0x7f130008;

    public static final int BottomDialogStyle = 0x7f130116;

    public static final int CustomDialog = 0x7f130124;

    public static final int CustomProgressDialog = 0x7f130125;

    public static final int DialogStyle = 0x7f130127;

    public static final int HLine = 0x7f13012a;

    public static final int Theme_HJ_SplashTheme = 0x7f130229;

    public static final int Theme_TBMWeather = 0x7f130275;

    public static final int Theme_TBM_NoActionBar = 0x7f130274;

    public static final int VLine = 0x7f1302d8;

    public static final int applyEditTextStyle = 0x7f130438;

    public static final int approveEditTextStyle = 0x7f130439;

    public static final int commentCountStyle = 0x7f13043b;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AdDetailBtnView;

    public static final int AdDetailBtnView_td_drawable = 0;

    public static final int AdDetailBtnView_td_paddingleft = 1;

    public static final int AdDetailBtnView_td_paddingright = 2;

    public static final int AdDetailBtnView_td_textsize = 3;

    public static final int[] CircleImageView;

    public static final int CircleImageView_border_color = 0;

    public static final int CircleImageView_border_overlay = 1;

    public static final int CircleImageView_border_width = 2;

    public static final int CircleImageView_circle_background_color = 3;

    public static final int CircleImageView_fill_color = 4;

    public static final int[] FlowLayout;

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

    public static final int[] Life_CropImage;

    public static final int Life_CropImage_life_Crop_ratio = 0;

    public static final int Life_CropImage_life_Crop_scale_type = 1;

    public static final int[] PagerSlidingTabStrip;

    public static final int PagerSlidingTabStrip_pstsDividerColor = 0;

    public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;

    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;

    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;

    public static final int PagerSlidingTabStrip_pstsScrollOffset = 4;

    public static final int PagerSlidingTabStrip_pstsShouldExpand = 5;

    public static final int PagerSlidingTabStrip_pstsTabBackground = 6;

    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;

    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 8;

    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9;

    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 10;

    public static final int PagerSlidingTabStrip_pstsdividerWidth = 11;

    public static final int[] StrokeTextView;

    public static final int StrokeTextView_td_text_stroke_color = 0;

    public static final int StrokeTextView_td_text_stroke_width = 1;

    public static final int[] TDConstraintLayout;

    public static final int TDConstraintLayout_td_bottomLeftRadius = 0;

    public static final int TDConstraintLayout_td_bottomRightRadius = 1;

    public static final int TDConstraintLayout_td_dashGap = 2;

    public static final int TDConstraintLayout_td_dashWidth = 3;

    public static final int TDConstraintLayout_td_gradient_centerColor = 4;

    public static final int TDConstraintLayout_td_gradient_endColor = 5;

    public static final int TDConstraintLayout_td_gradient_orientation = 6;

    public static final int TDConstraintLayout_td_gradient_startColor = 7;

    public static final int TDConstraintLayout_td_radius = 8;

    public static final int TDConstraintLayout_td_rippleColor = 9;

    public static final int TDConstraintLayout_td_shape = 10;

    public static final int TDConstraintLayout_td_solid_color = 11;

    public static final int TDConstraintLayout_td_stroke = 12;

    public static final int TDConstraintLayout_td_stroke_color = 13;

    public static final int TDConstraintLayout_td_topLeftRadius = 14;

    public static final int TDConstraintLayout_td_topRightRadius = 15;

    public static final int[] TDFrameLayout;

    public static final int TDFrameLayout_td_bottomLeftRadius = 0;

    public static final int TDFrameLayout_td_bottomRightRadius = 1;

    public static final int TDFrameLayout_td_dashGap = 2;

    public static final int TDFrameLayout_td_dashWidth = 3;

    public static final int TDFrameLayout_td_gradient_centerColor = 4;

    public static final int TDFrameLayout_td_gradient_endColor = 5;

    public static final int TDFrameLayout_td_gradient_orientation = 6;

    public static final int TDFrameLayout_td_gradient_startColor = 7;

    public static final int TDFrameLayout_td_radius = 8;

    public static final int TDFrameLayout_td_rippleColor = 9;

    public static final int TDFrameLayout_td_shape = 10;

    public static final int TDFrameLayout_td_solid_color = 11;

    public static final int TDFrameLayout_td_stroke = 12;

    public static final int TDFrameLayout_td_stroke_color = 13;

    public static final int TDFrameLayout_td_topLeftRadius = 14;

    public static final int TDFrameLayout_td_topRightRadius = 15;

    public static final int[] TDLinearLayout;

    public static final int TDLinearLayout_td_bottomLeftRadius = 0;

    public static final int TDLinearLayout_td_bottomRightRadius = 1;

    public static final int TDLinearLayout_td_dashGap = 2;

    public static final int TDLinearLayout_td_dashWidth = 3;

    public static final int TDLinearLayout_td_gradient_centerColor = 4;

    public static final int TDLinearLayout_td_gradient_endColor = 5;

    public static final int TDLinearLayout_td_gradient_orientation = 6;

    public static final int TDLinearLayout_td_gradient_startColor = 7;

    public static final int TDLinearLayout_td_radius = 8;

    public static final int TDLinearLayout_td_rippleColor = 9;

    public static final int TDLinearLayout_td_shape = 10;

    public static final int TDLinearLayout_td_solid_color = 11;

    public static final int TDLinearLayout_td_stroke = 12;

    public static final int TDLinearLayout_td_stroke_color = 13;

    public static final int TDLinearLayout_td_topLeftRadius = 14;

    public static final int TDLinearLayout_td_topRightRadius = 15;

    public static final int[] TDRelativeLayout;

    public static final int TDRelativeLayout_td_bottomLeftRadius = 0;

    public static final int TDRelativeLayout_td_bottomRightRadius = 1;

    public static final int TDRelativeLayout_td_dashGap = 2;

    public static final int TDRelativeLayout_td_dashWidth = 3;

    public static final int TDRelativeLayout_td_gradient_centerColor = 4;

    public static final int TDRelativeLayout_td_gradient_endColor = 5;

    public static final int TDRelativeLayout_td_gradient_orientation = 6;

    public static final int TDRelativeLayout_td_gradient_startColor = 7;

    public static final int TDRelativeLayout_td_radius = 8;

    public static final int TDRelativeLayout_td_rippleColor = 9;

    public static final int TDRelativeLayout_td_shape = 10;

    public static final int TDRelativeLayout_td_solid_color = 11;

    public static final int TDRelativeLayout_td_stroke = 12;

    public static final int TDRelativeLayout_td_stroke_color = 13;

    public static final int TDRelativeLayout_td_topLeftRadius = 14;

    public static final int TDRelativeLayout_td_topRightRadius = 15;

    public static final int[] TDTextView;

    public static final int TDTextView_td_bottomLeftRadius = 0;

    public static final int TDTextView_td_bottomRightRadius = 1;

    public static final int TDTextView_td_gradient_centerColor = 2;

    public static final int TDTextView_td_gradient_endColor = 3;

    public static final int TDTextView_td_gradient_orientation = 4;

    public static final int TDTextView_td_gradient_startColor = 5;

    public static final int TDTextView_td_radius = 6;

    public static final int TDTextView_td_rippleColor = 7;

    public static final int TDTextView_td_shape = 8;

    public static final int TDTextView_td_solid_color = 9;

    public static final int TDTextView_td_stroke = 10;

    public static final int TDTextView_td_stroke_color = 11;

    public static final int TDTextView_td_topLeftRadius = 12;

    public static final int TDTextView_td_topRightRadius = 13;

    public static final int TDTextView_tv_bold = 14;

    static {
      AdDetailBtnView = new int[] {
        0x7f0404c8,
        0x7f0404cd,
        0x7f0404ce,
        0x7f0404d7
      };
      CircleImageView = new int[] {
        0x7f040069,
        0x7f04006a,
        0x7f04006b,
        0x7f0400e4,
        0x7f0401fc
      };
      FlowLayout = new int[] {
        0x010100af,
        0x7f0401fe,
        0x7f0401ff,
        0x7f040200,
        0x7f040201,
        0x7f040202,
        0x7f040203,
        0x7f040204,
        0x7f040205,
        0x7f0402a0,
        0x7f040309
      };
      Life_CropImage = new int[] {
        0x7f040300,
        0x7f040301
      };
      PagerSlidingTabStrip = new int[] {
        0x7f0403d1,
        0x7f0403d2,
        0x7f0403d3,
        0x7f0403d4,
        0x7f0403d5,
        0x7f0403d6,
        0x7f0403d7,
        0x7f0403d8,
        0x7f0403d9,
        0x7f0403da,
        0x7f0403db,
        0x7f0403dc
      };
      StrokeTextView = new int[] {
        0x7f0404d5,
        0x7f0404d6
      };
      TDConstraintLayout = new int[] {
        0x7f0404c4,
        0x7f0404c5,
        0x7f0404c6,
        0x7f0404c7,
        0x7f0404c9,
        0x7f0404ca,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404cf,
        0x7f0404d0,
        0x7f0404d1,
        0x7f0404d2,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d8,
        0x7f0404d9
      };
      TDFrameLayout = new int[] {
        0x7f0404c4,
        0x7f0404c5,
        0x7f0404c6,
        0x7f0404c7,
        0x7f0404c9,
        0x7f0404ca,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404cf,
        0x7f0404d0,
        0x7f0404d1,
        0x7f0404d2,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d8,
        0x7f0404d9
      };
      TDLinearLayout = new int[] {
        0x7f0404c4,
        0x7f0404c5,
        0x7f0404c6,
        0x7f0404c7,
        0x7f0404c9,
        0x7f0404ca,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404cf,
        0x7f0404d0,
        0x7f0404d1,
        0x7f0404d2,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d8,
        0x7f0404d9
      };
      TDRelativeLayout = new int[] {
        0x7f0404c4,
        0x7f0404c5,
        0x7f0404c6,
        0x7f0404c7,
        0x7f0404c9,
        0x7f0404ca,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404cf,
        0x7f0404d0,
        0x7f0404d1,
        0x7f0404d2,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d8,
        0x7f0404d9
      };
      TDTextView = new int[] {
        0x7f0404c4,
        0x7f0404c5,
        0x7f0404c9,
        0x7f0404ca,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404cf,
        0x7f0404d0,
        0x7f0404d1,
        0x7f0404d2,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d8,
        0x7f0404d9,
        0x7f040568
      };
    }

    private styleable() {}
  }
}
