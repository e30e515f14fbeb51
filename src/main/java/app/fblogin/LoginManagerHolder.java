/*
 * Factory function passed to the Kotlin lazy in LoginHelper; the lazy calls invoke once and caches
 * the LoginManager it returns.
 */
package app.fblogin;

import com.facebook.login.LoginManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. Each invoke() call returns LoginManager.getInstance().
 */
final class LoginManagerHolder extends Lambda<LoginManager> implements Function0<LoginManager> {
   public static final LoginManagerHolder INSTANCE;

   public final LoginManager invoke() {
      return LoginManager.getInstance();
   }

   static {
      LoginManagerHolder holder = new LoginManagerHolder();
      INSTANCE = holder;
   }

   /**
    * Arity 0 marks invoke as taking no arguments.
    */
   LoginManagerHolder() {
      super(0);
   }
}
