/*
 * Holds a single layout resource ID as an int constant.
 */
package app.ids;

public final class LayoutRes  {
   public static final int LAYOUT_RES_1 = 2131623937;
}
