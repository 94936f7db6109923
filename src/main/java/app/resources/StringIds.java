/*
 * Holds forty int compile-time constants read by field name; each value is copied into referencing
 * classes when they compile, so changing one requires rebuilding them.
 */
package app.resources;

public final class StringIds {
  /**
   * string1 (2131821094) falls between string9 (2131820980) and string10 (2131821159); the
   * smallest value is string2 (2131820781).
   */
  public static final int string1 = 2131821094;

  public static final int string2 = 2131820781;

  public static final int string3 = 2131820790;

  public static final int string4 = 2131820793;

  public static final int string5 = 2131820869;

  public static final int string6 = 2131820933;

  /**
   * string7 (2131820923) is below string6 (2131820933).
   */
  public static final int string7 = 2131820923;

  public static final int string8 = 2131820934;

  public static final int string9 = 2131820980;

  public static final int string10 = 2131821159;

  public static final int string11 = 2131821160;

  public static final int string12 = 2131821161;

  public static final int string13 = 2131821163;

  public static final int string14 = 2131821162;

  public static final int string15 = 2131821164;

  public static final int string16 = 2131821165;

  public static final int string17 = 2131821168;

  public static final int string18 = 2131821167;

  public static final int string19 = 2131821169;

  /**
   * string20 (2131821210) is larger than string21 through string24 (2131821183 to 2131821204) and
   * just below string25 (2131821211).
   */
  public static final int string20 = 2131821210;

  public static final int string21 = 2131821184;

  public static final int string22 = 2131821183;

  public static final int string23 = 2131821192;

  public static final int string24 = 2131821204;

  public static final int string25 = 2131821211;

  public static final int string26 = 2131821206;

  public static final int string27 = 2131821216;

  public static final int string28 = 2131821218;

  public static final int string29 = 2131821217;

  public static final int string30 = 2131821220;

  public static final int string31 = 2131821223;

  /**
   * string32 (2131821257) comes before string33 (2131821224) by name but belongs between string35
   * (2131821247) and string36 (2131821258) by value.
   */
  public static final int string32 = 2131821257;

  public static final int string33 = 2131821224;

  public static final int string34 = 2131821225;

  public static final int string35 = 2131821247;

  public static final int string36 = 2131821258;

  public static final int string37 = 2131821259;

  public static final int string38 = 2131821286;

  public static final int string39 = 2131821281;

  public static final int string40 = 2131821290;
}
