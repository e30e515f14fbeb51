/*
 * Holds two style resource IDs as int constants.
 */
package app.ids;

public final class StyleRes  {
   public static final int STYLE_RES_1 = 2131886325;
   public static final int STYLE_RES_2 = 2131886327;
}
