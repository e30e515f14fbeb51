/*
 * Holds two view ID resource values as int constants.
 */
package app.ids;

public final class IdRes  {
   public static final int ID_RES_1 = 2131296256;
   public static final int ID_RES_2 = 2131296259;
}
