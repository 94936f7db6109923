/*
 * Holds twenty-seven int compile-time constants, inlined into each class that reads them at
 * compile time.
 */
package app.resources;

public final class StyleIds {
  /**
   * style1 (2131492937) ranks between style9 (2131492936) and style10 (2131492938); style2
   * (2131492926) holds the smallest value.
   */
  public static final int style1 = 2131492937;

  public static final int style2 = 2131492926;

  public static final int style3 = 2131492927;

  public static final int style4 = 2131492930;

  public static final int style5 = 2131492931;

  public static final int style6 = 2131492934;

  public static final int style7 = 2131492933;

  public static final int style8 = 2131492935;

  public static final int style9 = 2131492936;

  public static final int style10 = 2131492938;

  public static final int style11 = 2131492939;

  public static final int style12 = 2131492940;

  /**
   * style13 (2131492975) and style14 (2131492974) are swapped relative to value order, as are
   * style17 and style18 (2131492980 and 2131492979).
   */
  public static final int style13 = 2131492975;

  public static final int style14 = 2131492974;

  public static final int style15 = 2131492976;

  public static final int style16 = 2131492978;

  public static final int style17 = 2131492980;

  public static final int style18 = 2131492979;

  public static final int style19 = 2131492990;

  /**
   * style20 (2131492999) exceeds style21 through style24 (2131492991 to 2131492998).
   */
  public static final int style20 = 2131492999;

  public static final int style21 = 2131492993;

  public static final int style22 = 2131492991;

  public static final int style23 = 2131492995;

  public static final int style24 = 2131492998;

  public static final int style25 = 2131493004;

  public static final int style26 = 2131493002;

  public static final int style27 = 2131493005;
}
