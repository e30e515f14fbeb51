package app.fblogin;

import com.facebook.login.n_2;

/**
 * Stateless singleton. Each a() call returns n_2.e().
 */
final class LoginManagerHolder extends qe.n_2<n_2> implements pe.a_2<n_2> {
   public static final LoginManagerHolder INSTANCE;

   public final n_2 a() {
      return n_2.e();
   }

   static {
      LoginManagerHolder holder = new LoginManagerHolder();
      INSTANCE = holder;
   }

   LoginManagerHolder() {
      super(0);
   }
}
