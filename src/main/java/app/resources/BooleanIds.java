/*
 * Holds two int compile-time constants that callers read by field name.
 */
package app.resources;

public final class BooleanIds {
  public static final int boolean1 = 2131361794;

  public static final int boolean2 = 2131361813;
}
