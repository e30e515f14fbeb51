/*
 * Holds three color resource IDs as int constants.
 */
package app.ids;

public final class ColorRes  {
   public static final int COLOR_RES_1 = 2131099677;
   public static final int COLOR_RES_2 = 2131099687;
   public static final int COLOR_RES_3 = 2131099732;
}
