/*
 * Registers six bindings that all resolve to MainRouter when run as a Kodein module's init lambda:
 * ActivityRouter plus the splash, start screen, sign-in, sign-up and forgot-password router
 * interfaces. Each binding is an untagged Provider over the builder's context type, with
 * ActivityRouterFactory as its creator. Every lookup therefore resolves MainRouter from the
 * container again rather than keeping an instance here. MainRouterModule wraps this lambda as the
 * activity router module.
 */
package app.main;

import app.signin.SignInRouter;
import app.signup.SignUpRouter;
import app.splash.SplashRouter;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Provider;
import org.kodein.di.Kodein;

import startscreen.StartScreenRouter;

final class ActivityRouterConfig extends Lambda implements Function1 {
  public static final ActivityRouterConfig INSTANCE = new ActivityRouterConfig();

  ActivityRouterConfig() {
    super(1);
  }

  // Binds ActivityRouter to the MainRouter instance.
  public final void configure(Kodein.Builder $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Kodein.Builder.TypeBinder $receiver$iv = $receiver.Bind(TypesKt.TT(new ActivityRouterToken()), null, null);
    ActivityRouterFactory factory = ActivityRouterFactory.INSTANCE;

    // One context type and one created-type token serve all six Provider bindings, and each
    // declares MainRouter as what it produces.
    TypeToken key$iv = $receiver.getContextType();
    TypeToken tokenKey$iv = TypesKt.TT(new ProvidedMainRouterToken());
    $receiver$iv.with(new Provider<>(key$iv, tokenKey$iv, factory));
    // The screens of this activity look up their router interfaces, all served by MainRouter.
    $receiver.Bind(TypesKt.TT(new TypeReference<SplashRouter>() {}), null, null).with(new Provider<>(key$iv, tokenKey$iv, factory));
    $receiver.Bind(TypesKt.TT(new TypeReference<StartScreenRouter>() {}), null, null).with(new Provider<>(key$iv, tokenKey$iv, factory));
    $receiver.Bind(TypesKt.TT(new TypeReference<SignInRouter>() {}), null, null).with(new Provider<>(key$iv, tokenKey$iv, factory));
    $receiver.Bind(TypesKt.TT(new TypeReference<SignUpRouter>() {}), null, null).with(new Provider<>(key$iv, tokenKey$iv, factory));
    $receiver.Bind(TypesKt.TT(new TypeReference<forgotpassword.ForgotPasswordRouter>() {}), null, null).with(new Provider<>(key$iv, tokenKey$iv, factory));
  }

  /**
   * Kodein.Module calls this with the builder; any argument that is not a Builder fails the cast.
   */
  @Override
  public Object invoke(Object p1) {
    this.configure((Kodein.Builder) p1);
    return Unit.INSTANCE;
  }
}
