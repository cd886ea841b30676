/*
 * Groups float tuning constants in a package-private class, so only classes in this package can
 * read them.
 */
package src.data.hullmods;

class Art_Constants {
  public static final float TOTAL_REPAIR_FACTOR = 1f;
  /**
   * 1 / 100f is float division, so the value is 0.01 and not the integer 0 that 1 / 100 would
   * give.
   */
  public static final float TOTAL_CR_LOSS = 1 / 100f;
  public static final float BASE_REPAIR_EFFICIENCY = 0.8f;
  public static final float REPAIR_TIMEOUT = 1f;
  public static final float BASE_REPAIR_RATE = 0.20f;
  public static final float REPAIR_RATE = 0.01f;
  public static final float EFFICIENCY_CURVE_POWER = 2.0f;
}
