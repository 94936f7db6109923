/*
 * Holds eighty-one int compile-time constants that other classes read by name. Because each is a
 * constant variable, javac copies its value into every class that reads it, and it can serve as a
 * switch case label; two labels with the same value in one switch would fail to compile.
 */
package app.resources;

public final class DimenIds {
  /**
   * The numeric suffix does not track the value: dimen1 (2131165327) is larger than dimen2 through
   * dimen9, which run from 2131165312 to 2131165323, so nothing should rely on sorting these by
   * name.
   */
  public static final int dimen1 = 2131165327;

  public static final int dimen2 = 2131165312;

  public static final int dimen3 = 2131165313;

  public static final int dimen4 = 2131165314;

  public static final int dimen5 = 2131165317;

  public static final int dimen6 = 2131165320;

  public static final int dimen7 = 2131165319;

  public static final int dimen8 = 2131165322;

  public static final int dimen9 = 2131165323;

  public static final int dimen10 = 2131165331;

  public static final int dimen11 = 2131165332;

  public static final int dimen12 = 2131165337;

  public static final int dimen13 = 2131165351;

  public static final int dimen14 = 2131165342;

  public static final int dimen15 = 2131165352;

  public static final int dimen16 = 2131165355;

  public static final int dimen17 = 2131165358;

  public static final int dimen18 = 2131165357;

  /**
   * Values jump here: dimen18 is 2131165357 and dimen19 is 2131165863, a gap of 506, so the
   * constants are not a contiguous range and cannot be indexed by offset from a base.
   */
  public static final int dimen19 = 2131165863;

  public static final int dimen20 = 2131165878;

  public static final int dimen21 = 2131165865;

  public static final int dimen22 = 2131165864;

  public static final int dimen23 = 2131165870;

  public static final int dimen24 = 2131165877;

  public static final int dimen25 = 2131165880;

  public static final int dimen26 = 2131165879;

  public static final int dimen27 = 2131165881;

  public static final int dimen28 = 2131165883;

  public static final int dimen29 = 2131165882;

  public static final int dimen30 = 2131165884;

  public static final int dimen31 = 2131165885;

  public static final int dimen32 = 2131165903;

  public static final int dimen33 = 2131165895;

  public static final int dimen34 = 2131165886;

  public static final int dimen35 = 2131165892;

  public static final int dimen36 = 2131165893;

  public static final int dimen37 = 2131165896;

  public static final int dimen38 = 2131165897;

  public static final int dimen39 = 2131165900;

  public static final int dimen40 = 2131165898;

  public static final int dimen41 = 2131165901;

  public static final int dimen42 = 2131165902;

  public static final int dimen43 = 2131165941;

  public static final int dimen44 = 2131165908;

  public static final int dimen45 = 2131165907;

  public static final int dimen46 = 2131165909;

  public static final int dimen47 = 2131165942;

  public static final int dimen48 = 2131165948;

  public static final int dimen49 = 2131165949;

  public static final int dimen50 = 2131165950;

  public static final int dimen51 = 2131165962;

  public static final int dimen52 = 2131165963;

  public static final int dimen53 = 2131165964;

  public static final int dimen54 = 2131165965;

  public static final int dimen55 = 2131165966;

  public static final int dimen56 = 2131165988;

  public static final int dimen57 = 2131165989;

  public static final int dimen58 = 2131166010;

  public static final int dimen59 = 2131165991;

  public static final int dimen60 = 2131166022;

  public static final int dimen61 = 2131166023;

  /**
   * dimen62 (2131166084) is the largest value here; it and every other value stay positive within
   * the signed 32-bit int range.
   */
  public static final int dimen62 = 2131166084;

  /**
   * dimen63 (2131165944) falls between dimen47 (2131165942) and dimen48 (2131165948) by value,
   * rather than after dimen62.
   */
  public static final int dimen63 = 2131165944;

  public static final int dimen64 = 2131166037;

  public static final int dimen65 = 2131166042;

  public static final int dimen66 = 2131166047;

  public static final int dimen67 = 2131166053;

  public static final int dimen68 = 2131166064;

  public static final int dimen69 = 2131166062;

  public static final int dimen70 = 2131166056;

  public static final int dimen71 = 2131166079;

  public static final int dimen72 = 2131166077;

  public static final int dimen73 = 2131166073;

  public static final int dimen74 = 2131166076;

  public static final int dimen75 = 2131166024;

  public static final int dimen76 = 2131166065;

  public static final int dimen77 = 2131166066;

  public static final int dimen78 = 2131166068;

  public static final int dimen79 = 2131166058;

  public static final int dimen80 = 2131166078;

  /**
   * dimen81 (2131166035) likewise sits inside an earlier run, between dimen75 (2131166024) and
   * dimen64 (2131166037).
   */
  public static final int dimen81 = 2131166035;
}
