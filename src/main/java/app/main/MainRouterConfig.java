/*
 * Registers MainRouter as a Singleton binding, with MainRouterFactory as its creator, when run as
 * a Kodein module's init lambda. The Provider bindings elsewhere build again on each lookup. This
 * Singleton keeps the first MainRouter it builds for the builder's scope and context type, so
 * later lookups, including those from ActivityRouterFactory, get that same instance.
 */
package app.main;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.Kodein;

final class MainRouterConfig extends Lambda implements Function1 {
  public static final MainRouterConfig INSTANCE = new MainRouterConfig();

  MainRouterConfig() {
    super(1);
  }

  // Binds MainRouter in the builder's scope, built by MainRouterFactory.
  public final void configure(Kodein.Builder $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Kodein.Builder.DirectBinder $receiver$iv = $receiver.Bind(null, null);
    MainRouterFactory factory = MainRouterFactory.INSTANCE;

    Scope scope$iv = $receiver.getScope();
    TypeToken key$iv = $receiver.getContextType();
    TypeToken tokenKey$iv = TypesKt.TT(new MainRouterToken());
    $receiver$iv.from(new Singleton<>(scope$iv, key$iv, tokenKey$iv, null, true, factory));
  }

  @Override
  public Object invoke(Object p1) {
    this.configure((Kodein.Builder) p1);
    return Unit.INSTANCE;
  }
}
