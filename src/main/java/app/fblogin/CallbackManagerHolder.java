/*
 * Supplies the factory function that LoginHelper passes to a Kotlin lazy, so the CallbackManager
 * is created on first use and then reused through that lazy.
 */
package app.fblogin;

import com.facebook.CallbackManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. Each invoke() call returns CallbackManager.Factory.create().
 */
final class CallbackManagerHolder extends Lambda<CallbackManager> implements Function0<CallbackManager> {
   public static final CallbackManagerHolder INSTANCE;

   public final CallbackManager invoke() {
      return CallbackManager.Factory.create();
   }

   static {
      CallbackManagerHolder holder = new CallbackManagerHolder();
      INSTANCE = holder;
   }

   /**
    * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
    */
   CallbackManagerHolder() {
      super(0);
   }
}
