/*
 * Creator for the ActivityRouterConfig providers. Each call takes the binding's direct Kodein and
 * returns the untagged MainRouter it resolves, so all the router interfaces share whatever
 * MainRouter binding the container holds.
 */
package app.main;

import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.main.MainRouter;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityRouterFactory extends Lambda<MainRouter> implements Function1<NoArgBindingKodein<? extends Object>, MainRouter> {
  public static final ActivityRouterFactory INSTANCE = new ActivityRouterFactory();

  ActivityRouterFactory() {
    super(1);
  }

  @Override
  public final MainRouter invoke(NoArgBindingKodein<? extends Object> $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    return $receiver.getDkodein().Instance(TypesKt.TT(new MainRouterTypeToken()), null);
  }
}
