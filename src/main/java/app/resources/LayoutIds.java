/*
 * Holds fifty-one int compile-time constants read by field name. Their values are inlined into
 * referencing classes at compile time, and the numeric suffix in each name says nothing about the
 * value's rank, so code should compare or look them up only by exact value.
 */
package app.resources;

public final class LayoutIds {
  /**
   * layout1 (2130969006) ranks between layout9 (2130968993) and layout10 (2130969021) by value,
   * not first.
   */
  public static final int layout1 = 2130969006;

  public static final int layout2 = 2130968618;

  public static final int layout3 = 2130968633;

  public static final int layout4 = 2130968640;

  public static final int layout5 = 2130968660;

  public static final int layout6 = 2130968939;

  /**
   * layout7 (2130968938) is one below layout6 (2130968939), one of several places where adjacent
   * names swap order.
   */
  public static final int layout7 = 2130968938;

  public static final int layout8 = 2130968940;

  public static final int layout9 = 2130968993;

  public static final int layout10 = 2130969021;

  public static final int layout11 = 2130969024;

  public static final int layout12 = 2130969049;

  public static final int layout13 = 2130969055;

  public static final int layout14 = 2130969054;

  public static final int layout15 = 2130969058;

  public static final int layout16 = 2130969063;

  public static final int layout17 = 2130969067;

  public static final int layout18 = 2130969064;

  public static final int layout19 = 2130969070;

  public static final int layout20 = 2130969224;

  public static final int layout21 = 2130969194;

  public static final int layout22 = 2130969192;

  public static final int layout23 = 2130969195;

  public static final int layout24 = 2130969196;

  public static final int layout25 = 2130969340;

  public static final int layout26 = 2130969240;

  public static final int layout27 = 2130969455;

  public static final int layout28 = 2130969498;

  public static final int layout29 = 2130969493;

  public static final int layout30 = 2130969499;

  public static final int layout31 = 2130969511;

  /**
   * layout32 (2130969844) belongs by value between layout42 (2130969843) and layout45
   * (2130969845), not before layout33.
   */
  public static final int layout32 = 2130969844;

  public static final int layout33 = 2130969591;

  public static final int layout34 = 2130969514;

  public static final int layout35 = 2130969516;

  public static final int layout36 = 2130969517;

  public static final int layout37 = 2130969592;

  public static final int layout38 = 2130969595;

  public static final int layout39 = 2130969783;

  public static final int layout40 = 2130969670;

  public static final int layout41 = 2130969842;

  public static final int layout42 = 2130969843;

  public static final int layout43 = 2130969890;

  public static final int layout44 = 2130969846;

  public static final int layout45 = 2130969845;

  public static final int layout46 = 2130969865;

  public static final int layout47 = 2130969910;

  public static final int layout48 = 2130969942;

  public static final int layout49 = 2130969977;

  public static final int layout50 = 2130969980;

  /**
   * layout51 (2130969931) sits between layout47 (2130969910) and layout48 (2130969942), so the
   * last field is not the largest value.
   */
  public static final int layout51 = 2130969931;
}
