/*
 * Holds one int compile-time constant, inlined into each class that reads it.
 */
package app.resources;

public final class RawIds {
  public static final int raw1 = 2131689472;
}
