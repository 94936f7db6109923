/*
 * Holds twenty-two int compile-time constants; javac inlines each into the classes that read it.
 */
package app.resources;

public final class MenuIds {
  /**
   * menu1 (2131755101) lies between menu9 (2131755086) and menu10 (2131755102) by value, so the
   * first field is not the smallest; menu2 (2131755041) is.
   */
  public static final int menu1 = 2131755101;

  public static final int menu2 = 2131755041;

  public static final int menu3 = 2131755043;

  public static final int menu4 = 2131755044;

  public static final int menu5 = 2131755045;

  public static final int menu6 = 2131755066;

  public static final int menu7 = 2131755047;

  public static final int menu8 = 2131755067;

  public static final int menu9 = 2131755086;

  public static final int menu10 = 2131755102;

  public static final int menu11 = 2131755115;

  public static final int menu12 = 2131755116;

  public static final int menu13 = 2131755118;

  public static final int menu14 = 2131755117;

  public static final int menu15 = 2131755121;

  public static final int menu16 = 2131755127;

  public static final int menu17 = 2131755146;

  public static final int menu18 = 2131755132;

  public static final int menu19 = 2131755147;

  public static final int menu20 = 2131755149;

  /**
   * menu21 (2131755148) is one below menu20 (2131755149).
   */
  public static final int menu21 = 2131755148;

  public static final int menu22 = 2131755155;
}
