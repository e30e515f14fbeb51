/*
 * Pairs an attribute ID array with indexes 0 and 1 into it.
 */
package app.ids;

public final class StyleableAttrs  {
   public static final int ATTR_INDEX_0 = 0;
   public static final int ATTR_INDEX_1 = 1;
   public static final int[] STYLEABLE_ATTRS = new int[]{2130968857, 2130969261};
}
