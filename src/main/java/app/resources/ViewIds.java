/*
 * Holds fifty-two int compile-time constants read by field name. Because they are constant
 * variables, javac inlines them into callers and allows them as switch case labels, where a
 * repeated value in one switch fails to compile.
 */
package app.resources;

public final class ViewIds {
  /**
   * view1 (2131296651) is not the smallest; it lies between view9 (2131296650) and view10
   * (2131296652), while view2 (2131296397) is the smallest.
   */
  public static final int view1 = 2131296651;

  public static final int view2 = 2131296397;

  public static final int view3 = 2131296419;

  public static final int view4 = 2131296432;

  public static final int view5 = 2131296442;

  public static final int view6 = 2131296466;

  public static final int view7 = 2131296464;

  public static final int view8 = 2131296467;

  public static final int view9 = 2131296650;

  public static final int view10 = 2131296652;

  public static final int view11 = 2131296654;

  public static final int view12 = 2131296655;

  public static final int view13 = 2131296658;

  public static final int view14 = 2131296657;

  public static final int view15 = 2131296660;

  public static final int view16 = 2131296668;

  public static final int view17 = 2131296686;

  public static final int view18 = 2131296684;

  public static final int view19 = 2131296687;

  public static final int view20 = 2131296702;

  public static final int view21 = 2131296689;

  public static final int view22 = 2131296688;

  public static final int view23 = 2131296700;

  public static final int view24 = 2131296701;

  public static final int view25 = 2131296704;

  public static final int view26 = 2131296703;

  public static final int view27 = 2131296705;

  public static final int view28 = 2131296709;

  public static final int view29 = 2131296708;

  public static final int view30 = 2131296710;

  public static final int view31 = 2131296711;

  /**
   * view32 (2131296889) is far above its neighbours view31 (2131296711) and view33 (2131296722),
   * and sits just below view45 (2131296890).
   */
  public static final int view32 = 2131296889;

  public static final int view33 = 2131296722;

  public static final int view34 = 2131296715;

  public static final int view35 = 2131296717;

  public static final int view36 = 2131296721;

  public static final int view37 = 2131296734;

  public static final int view38 = 2131296735;

  public static final int view39 = 2131296737;

  public static final int view40 = 2131296736;

  public static final int view41 = 2131296833;

  public static final int view42 = 2131296864;

  /**
   * view43 (2131296971), view44 (2131296965) and view46 (2131296970) are out of name order, and
   * view52 (2131296973) falls between view47 (2131296972) and view48 (2131296974).
   */
  public static final int view43 = 2131296971;

  public static final int view44 = 2131296965;

  public static final int view45 = 2131296890;

  public static final int view46 = 2131296970;

  public static final int view47 = 2131296972;

  public static final int view48 = 2131296974;

  public static final int view49 = 2131296975;

  public static final int view50 = 2131296994;

  /**
   * view51 (2131297033) holds the largest value; every value stays positive within the signed
   * 32-bit int range.
   */
  public static final int view51 = 2131297033;

  public static final int view52 = 2131296973;
}
