package app.fblogin;

import i2.i_2;

import qe.n_2;

/**
 * Stateless singleton. Each a() call returns i_2.a_2.a().
 */
final class CallbackManagerHolder extends n_2<i_2> implements pe.a_2<i_2> {
   public static final CallbackManagerHolder INSTANCE;

   public final i_2 a() {
      return i_2.a_2.a();
   }

   static {
      CallbackManagerHolder holder = new CallbackManagerHolder();
      INSTANCE = holder;
   }

   CallbackManagerHolder() {
      super(0);
   }
}
