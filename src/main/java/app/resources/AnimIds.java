/*
 * Holds eight int compile-time constants; javac inlines their values into each class that reads
 * them, so edits need those classes recompiled.
 */
package app.resources;

public final class AnimIds {
  public static final int anim1 = 2131230877;

  public static final int anim2 = 2131230958;

  public static final int anim3 = 2131230960;

  public static final int anim4 = 2131230989;

  public static final int anim5 = 2131230992;

  public static final int anim6 = 2131230990;

  public static final int anim7 = 2131230994;

  public static final int anim8 = 2131230998;
}
