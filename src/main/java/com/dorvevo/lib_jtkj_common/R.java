package com.dorvevo.lib_jtkj_common;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int action_bar_background = 2130968615;

    public static int barlefticon = 2130968684;

    public static int batTitle = 2130968688;

    public static int enableLeftBottom = 2130969020;

    public static int enableLeftTop = 2130969021;

    public static int enableRightBottom = 2130969022;

    public static int enableRightTop = 2130969023;

    public static int et_show_button = 2130969046;

    public static int et_show_img = 2130969047;

    public static int et_tips_btn_name = 2130969048;

    public static int et_tips_desc = 2130969049;

    public static int et_tips_img_src = 2130969050;

    public static int et_tips_title = 2130969051;

    public static int righticon = 2130969648;

    public static int rightmenuname = 2130969649;

    public static int rightmenuname_color = 2130969650;

    public static int show_left_icon = 2130969695;

    public static int title_color = 2130969926;

    public static int x_radius = 2130969994;

    public static int y_radius = 2130969995;
  }

  public static final class drawable {
    private drawable() {}

    public static int common_input_dialog_content_bg = 2131230932;

    public static int common_input_edittext_bg = 2131230933;

    public static int common_tips_dialog_bg = 2131230934;

    public static int custom_progress_dialog_content_bg = 2131230936;

    public static int icon_no_data_img = 2131231081;

    public static int icon_red_circle_progress = 2131231082;

    public static int permissionx_ic_alert = 2131231250;

    public static int permissionx_ic_install = 2131231251;

    public static int permissionx_ic_manage = 2131231252;

    public static int permissionx_ic_notification = 2131231253;

    public static int permissionx_ic_setting = 2131231254;

    public static int red_circle_pbar = 2131231337;

    public static int shape_img_load_error_drawable = 2131231352;
  }

  public static final class id {
    private id() {}

    public static int action_bar_container = 2131296315;

    public static int back_close = 2131296360;

    public static int btnAction = 2131296390;

    public static int ivBack = 2131296616;

    public static int messageText = 2131296758;

    public static int negativeBtn = 2131296822;

    public static int negativeLayout = 2131296823;

    public static int noDataImg = 2131296832;

    public static int normalBar = 2131296837;

    public static int permissionsLayout = 2131296892;

    public static int positiveBtn = 2131296898;

    public static int positiveLayout = 2131296899;

    public static int right_img_btn = 2131296956;

    public static int right_text_btn = 2131296959;

    public static int tvCancel = 2131297185;

    public static int tvConfirm = 2131297187;

    public static int tvContent = 2131297188;

    public static int tvProgress = 2131297190;

    public static int tvTips = 2131297191;

    public static int tvTipsContent = 2131297192;

    public static int tvTipsTitle = 2131297193;

    public static int tvTitle = 2131297194;

    public static int tv_action_title = 2131297195;

    public static int viewContainer = 2131297267;
  }

  public static final class layout {
    private layout() {}

    public static int base_action_bar_layout = 2131492929;

    public static int custom_action_bar_layout = 2131492943;

    public static int custom_progress_dialog_layout = 2131492945;

    public static int dialog_common_input_layout = 2131492961;

    public static int dialog_common_tips_layout = 2131492962;

    public static int dialog_permission_apply = 2131492964;

    public static int module_template_no_content_tip_view_layout = 2131493022;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int aa_icon_draft_copy_01 = 2131689558;

    public static int base_fanhui = 2131689559;

    public static int ic_dwf = 2131689560;

    public static int ic_dwg = 2131689561;

    public static int ic_dwg_new = 2131689562;

    public static int ic_dxf = 2131689563;

    public static int icon_tab_back = 2131689566;

    public static int icon_wj = 2131689567;

    public static int module_template_bg_networkerror_01 = 2131689580;
  }

  public static final class string {
    private string() {}

    public static int common_permission_install = 2131886151;

    public static int common_permission_location_background = 2131886152;

    public static int common_permission_manage_storage = 2131886153;

    public static int common_permission_notification = 2131886154;

    public static int common_permission_sensors_background = 2131886155;

    public static int common_permission_setting = 2131886156;

    public static int common_permission_window = 2131886157;
  }

  public static final class style {
    private style() {}

    public static int StyleBaseDialog = 2131952059;
  }

  public static final class styleable {
    public static int[] ErrorTipsView = {
      2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051
    };

    public static int ErrorTipsView_et_show_button = 0;

    public static int ErrorTipsView_et_show_img = 1;

    public static int ErrorTipsView_et_tips_btn_name = 2;

    public static int ErrorTipsView_et_tips_desc = 3;

    public static int ErrorTipsView_et_tips_img_src = 4;

    public static int ErrorTipsView_et_tips_title = 5;

    public static int[] MyActionBar = {
      2130968615, 2130968684, 2130968688, 2130969648, 2130969649, 2130969650, 2130969695,
      2130969926
    };

    public static int MyActionBar_action_bar_background = 0;

    public static int MyActionBar_barlefticon = 1;

    public static int MyActionBar_batTitle = 2;

    public static int MyActionBar_righticon = 3;

    public static int MyActionBar_rightmenuname = 4;

    public static int MyActionBar_rightmenuname_color = 5;

    public static int MyActionBar_show_left_icon = 6;

    public static int MyActionBar_title_color = 7;

    public static int[] RoundImageView = {
      2130969020, 2130969021, 2130969022, 2130969023, 2130969994, 2130969995
    };

    public static int RoundImageView_enableLeftBottom = 0;

    public static int RoundImageView_enableLeftTop = 1;

    public static int RoundImageView_enableRightBottom = 2;

    public static int RoundImageView_enableRightTop = 3;

    public static int RoundImageView_x_radius = 4;

    public static int RoundImageView_y_radius = 5;
  }

  public static final class xml {
    private xml() {}

    public static int basefilepaths = 2132082693;
  }
}
