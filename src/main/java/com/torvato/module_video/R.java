package com.torvato.module_video;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int player = 2131296894;

    public static int video_item = 2131297260;

    public static int video_list = 2131297262;

    public static int video_pic = 2131297263;

    public static int video_time = 2131297264;

    public static int video_title = 2131297265;
  }

  public static final class layout {
    private layout() {}

    public static int activity_bilibili_video_play1 = 2131492902;

    public static int adapter_bilibili_video_play1_list_item = 2131492928;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int img_01 = 2131689568;

    public static int img_02 = 2131689569;

    public static int img_03 = 2131689570;

    public static int img_04 = 2131689571;

    public static int img_05 = 2131689572;

    public static int img_06 = 2131689573;

    public static int img_07 = 2131689574;

    public static int img_08 = 2131689575;

    public static int img_09 = 2131689576;

    public static int img_10 = 2131689577;
  }
}
