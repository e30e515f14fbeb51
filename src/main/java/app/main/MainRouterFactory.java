/*
 * Creator for the MainRouter Singleton in MainRouterConfig. It resolves AppRouter and GoogleAuth
 * from the binding's direct Kodein and passes them to the MainRouter constructor.
 */
package app.main;

import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.main.MainRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

final class MainRouterFactory extends Lambda<MainRouter> implements Function1<NoArgSimpleBindingKodein<? extends Object>, MainRouter> {
  public static final MainRouterFactory INSTANCE = new MainRouterFactory();

  MainRouterFactory() {
    super(1);
  }

  @Override
  public final MainRouter invoke(NoArgSimpleBindingKodein<? extends Object> $receiver) {
    // A null receiver throws here, before either lookup runs.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Both lookups are untagged. Each call builds a new MainRouter with AppRouter first and
    // GoogleAuth second.
    return new MainRouter($receiver.getDkodein().Instance(TypesKt.TT(new RouterTypeToken()), null),
        $receiver.getDkodein().Instance(TypesKt.TT(new ViewModelRouterToken()), null));
  }
}
