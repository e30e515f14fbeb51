/*
 * Default value of LoginHelper's onError hook, so login and profile-request errors are dropped
 * until a caller installs its own handler.
 */
package app.fblogin;

import kotlin.Unit;

import com.facebook.FacebookException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Default onError. invoke() casts its argument to FacebookException, so any other type throws ClassCastException.
 */
final class NoOpErrorAction extends Lambda implements Function1 {
   public static final NoOpErrorAction INSTANCE;

   public Object invoke(Object p1) {
      FacebookException error = (FacebookException)p1;
      this.ignoreError(error);
      return Unit.INSTANCE;
   }

   public final void ignoreError(FacebookException it) {
      // The only effect: a null error makes checkNotNullParameter throw.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   static {
      NoOpErrorAction action = new NoOpErrorAction();
      INSTANCE = action;
   }

   /**
    * Arity 1 matches the single argument of invoke.
    */
   NoOpErrorAction() {
      super(1);
   }
}
