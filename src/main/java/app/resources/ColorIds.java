/*
 * Holds sixteen int compile-time constants; each referencing class gets the value inlined when
 * compiled, so a changed value needs a rebuild of its users.
 */
package app.resources;

public final class ColorIds {
  public static final int color1 = 2131099814;

  public static final int color2 = 2131099725;

  public static final int color3 = 2131099753;

  public static final int color4 = 2131099757;

  public static final int color5 = 2131099758;

  public static final int color6 = 2131099760;

  /**
   * Field numbers do not follow value order: color7 (2131099759) is one below color6 (2131099760).
   */
  public static final int color7 = 2131099759;

  public static final int color8 = 2131099812;

  public static final int color9 = 2131099813;

  public static final int color10 = 2131099815;

  public static final int color11 = 2131099816;

  public static final int color12 = 2131099821;

  public static final int color13 = 2131099869;

  public static final int color14 = 2131099846;

  public static final int color15 = 2131099870;

  public static final int color16 = 2131099873;
}
