package com.fennovan.islamic_companion;

public final class R {
  private R() {}

  public static final class color {
    private color() {}
    public static int verse_accent = 0x7f050069;
    public static int verse_surface = 0x7f05006a;
    public static int verse_text_primary = 0x7f05006b;
    public static int verse_text_secondary = 0x7f05006c;
  }

  public static final class drawable {
    private drawable() {}
    public static int ic_stat_notification = 0x7f070072;
    public static int launch_background = 0x7f070073;
    public static int verse_card_background = 0x7f070084;
  }

  public static final class id {
    private id() {}
    public static int verse_arabic = 0x7f0800ca;
    public static int verse_bangla = 0x7f0800cb;
    public static int verse_card = 0x7f0800cc;
    public static int verse_english = 0x7f0800cd;
    public static int verse_reference = 0x7f0800ce;
    public static int verse_root = 0x7f0800cf;
  }

  public static final class layout {
    private layout() {}
    public static int activity_verse_overlay = 0x7f0b001c;
  }

  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 0x7f0c0000;
  }

  public static final class raw {
    private raw() {}
    public static int adhan = 0x7f0d0000;
  }

  public static final class string {
    private string() {}
    public static int verse_service_channel_description = 0x7f0e0045;
    public static int verse_service_channel_name = 0x7f0e0046;
    public static int verse_service_text = 0x7f0e0047;
    public static int verse_service_title = 0x7f0e0048;
  }

  public static final class style {
    private style() {}
    public static int LaunchTheme = 0x7f0f00a1;
    public static int NormalTheme = 0x7f0f00a2;
    public static int VerseOverlayTheme = 0x7f0f011a;
  }
}
